/*
 * Abstract data-binding base for a share entry view holding an icon and a label. It has two public
 * variable slots, the Item shown and a BottomShareDialogVM, and both stay null until a subclass
 * sets them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;

public abstract class ShareDialogBaseBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public Item item;

  public BottomShareDialogVM vm;

  public ShareDialogBaseBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
