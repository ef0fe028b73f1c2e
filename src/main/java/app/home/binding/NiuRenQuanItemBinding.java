/*
 * Holds the views and variables for one tab row: the tab item and view model are the variables,
 * and the icon view is a final field that a concrete subclass fills from the inflated layout.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.NiuRenQuanTabItem;
import com.hs.niujuke.android.home.ui.home.niurenquan.NiuRenQuanVM;

public abstract class NiuRenQuanItemBinding extends ViewDataBinding {
	// variables
	public NiuRenQuanTabItem tabItem;
	public NiuRenQuanVM viewModel;

	public NiuRenQuanItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
	}

	public final ImageView iconView;

}
