/*
 * Abstract holder for a list screen's RecyclerView, four text views and a divider, plus its
 * NiuRenQuanVM. The constructor forwards the observable slot count to ViewDataBinding and stores
 * the views passed by a concrete binding.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.home.ui.home.niurenquan.NiuRenQuanVM;

public abstract class NiuRenQuanBaseBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final TextView tvTitle;
	public final TextView tvSubtitle;
	public final TextView tvCount;
	public final TextView tvStatus;
	public final View divider;
	/**
	 * Not assigned by this constructor, so it stays null until set elsewhere.
	 */
	public NiuRenQuanVM vm;

	public NiuRenQuanBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvCount, TextView tvStatus, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.tvCount = tvCount;
		this.tvStatus = tvStatus;
		this.divider = divider;
	}


}
