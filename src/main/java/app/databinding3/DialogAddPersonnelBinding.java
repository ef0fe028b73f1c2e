/*
 * Holds the views of an add-personnel dialog layout for data binding: title, content, hint, error,
 * cancel and confirm texts and an icon. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and keeps each view. The view model field is not set here
 * and stays null until assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogAddPPMVM;

public abstract class DialogAddPersonnelBinding extends ViewDataBinding {

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView contentText;

  public final TextView errorText;

  public final ImageView iconImage;

  public final TextView titleText;

  public DialogAddPPMVM viewModel;

  public final TextView hintText;

  public DialogAddPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, ImageView iconImage, TextView contentText,
      TextView errorText, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.errorText = errorText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
