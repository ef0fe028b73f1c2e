package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.viewmodel.getCode.ImgCodeDialogVM;

/**
 * The type Img code dialog binding.
 */
public abstract class ImgCodeDialogBinding extends ViewDataBinding {
  /**
   * The Code content.
   */
  public final AppCompatEditText codeContent;
  /**
   * The Code img.
   */
  public final ImageView codeImg;
  /**
   * The Confirm.
   */
  public final TextView confirm;
  /**
   * The Dialog title.
   */
  public final TextView dialogTitle;
  /**
   * The View model.
   */
  public ImgCodeDialogVM viewModel;
  /**
   * Instantiates a new Img code dialog binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param dialogTitle       the dialog title
   * @param codeContent       the code content
   * @param codeImg           the code img
   * @param confirm           the confirm
   */
  public ImgCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView dialogTitle
      , AppCompatEditText codeContent
      , ImageView codeImg
      , TextView confirm
       ) {
    // Views arrive in the order title, code input, code image, confirm. viewModel is not set here
    // and stays null until assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeContent = codeContent;
    this.codeImg = codeImg;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
  }
}
