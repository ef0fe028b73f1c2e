/*
 * Holds one list item's views for data binding: a circular avatar, a gender icon, a name text and
 * a divider. The constructor stores these views after ViewDataBinding setup. The item bean and
 * view model fields are not set by it and stay null until assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.MineFenSiItemBean;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiViewModel;
import com.velvoria.android.common.view.CircleImageView;

public abstract class FensiItemBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final ImageView genderIcon;

  public final TextView nameText;

  public final View divider;

  public MineFenSiViewModel viewModel;

  public MineFenSiItemBean item;

  public FensiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView genderIcon, View divider, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.genderIcon = genderIcon;
    this.divider = divider;
    this.nameText = nameText;
  }
}
