/*
 * Base for a share dialog binding. It holds the RecyclerView and the title TextView supplied by a
 * subclass, plus a public slot for a BottomShareCardWithLocalDialogVM.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

public abstract class BottomShareCardWithLocalDialogBinding extends ViewDataBinding {
  public BottomShareCardWithLocalDialogVM mViewModel;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * The view references are final and set only here, so a subclass must pass them to this
   * constructor.
   */
  public BottomShareCardWithLocalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
