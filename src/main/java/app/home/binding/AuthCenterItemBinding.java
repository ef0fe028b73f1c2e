/*
 * Holds the views and variables for one auth center list row. The row's item and the shared view
 * model are the variables, and the icon, two dividers, a nested list and five text views are final
 * fields that a concrete subclass fills from the inflated layout.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.home.bean.AuthItem;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;

public abstract class AuthCenterItemBinding extends ViewDataBinding {
	// variables
	public AuthItem item;
	public AuthCenterVM viewModel;

	/**
	 * The barrier arrives as an argument but is not stored; every other view becomes a final field
	 * for subclasses and callers.
	 */
	public AuthCenterItemBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, ImageView iconView, View divider1, View divider2, RecyclerView recyclerView, TextView nameView, TextView priceView, TextView rankView, TextView labelView, TextView categoryView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.recyclerView = recyclerView;
		this.nameView = nameView;
		this.priceView = priceView;
		this.rankView = rankView;
		this.labelView = labelView;
		this.categoryView = categoryView;
	}

	public final ImageView iconView;
	public final View divider1;
	public final View divider2;
	public final RecyclerView recyclerView;
	public final TextView nameView;
	public final TextView priceView;
	public final TextView rankView;
	public final TextView labelView;
	public final TextView categoryView;

}
