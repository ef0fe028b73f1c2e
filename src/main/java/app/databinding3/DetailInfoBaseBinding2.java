/*
 * Abstract data-binding base that holds one DetailInfo variable and passes the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.DetailInfo;

public abstract class DetailInfoBaseBinding2 extends ViewDataBinding {

	// variables
	public DetailInfo detailInfo;
	public DetailInfoBaseBinding2(Object bindingComponent, View root,
		int localFieldCount
		) {
		super(bindingComponent, root, localFieldCount);
	}
}
