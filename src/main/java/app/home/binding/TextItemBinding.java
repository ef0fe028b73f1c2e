/*
 * Holds the views and variables for a text row: the item and its position are the variables, and
 * the title, subtitle and count text views are final fields set in the constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.TextItem;

public abstract class TextItemBinding extends ViewDataBinding {
	// variables
	public TextItem item;
	public Integer position;

	public TextItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, TextView countView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.countView = countView;
	}

	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView countView;

}
