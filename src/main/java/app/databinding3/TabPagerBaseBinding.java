/*
 * Abstract data-binding base that keeps a SlidingTabLayout and a ViewPager passed in by a subclass
 * constructor. Both are final and assigned once, after ViewDataBinding receives the binding
 * component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvoria.android.common.widget.SlidingTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

	// views
	public final SlidingTabLayout tabLayout;
	public final ViewPager viewPager;
	public TabPagerBaseBinding(Object bindingComponent, View root,
		int localFieldCount
		 , com.velvoria.android.common.widget.SlidingTabLayout tabLayout
		 , androidx.viewpager.widget.ViewPager viewPager
		) {
		super(bindingComponent, root, localFieldCount);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
