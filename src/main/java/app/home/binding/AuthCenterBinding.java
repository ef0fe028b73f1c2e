/*
 * Holds the views and variables for the auth center screen. The fragment and view model are the
 * binding variables, and the app bar, background image, list and toolbar are final fields that
 * code driving the screen can reach.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterFragment;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class AuthCenterBinding extends ViewDataBinding {
	// variables
	public AuthCenterFragment adapter;
	public AuthCenterVM viewModel;

	/**
	 * Final view fields must be assigned here, so a subclass passes in the views it found in the
	 * inflated layout.
	 */
	public AuthCenterBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout containerView, ImageView backgroundView, MySmartRefreshLayout refreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.appBarLayout = appBarLayout;
		this.backgroundView = backgroundView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	public final AppBarLayout appBarLayout;
	public final ImageView backgroundView;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

}
