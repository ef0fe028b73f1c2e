/*
 * Base binding for one share option. It keeps the item and the share view model as public slots,
 * plus a final reference to the view passed in as rootView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;

public abstract class ShareItemBinding extends ViewDataBinding {
  public ShareItem mItem;

  public ShareDialogViewModel mViewModel;

  public final View rootView;

  public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }
}
