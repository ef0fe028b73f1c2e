/*
 * Holds the views of an about-us layout for data binding: several row views, an avatar image,
 * nickname and version text, an arrow icon and an included action bar binding. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each
 * view. Being abstract, it leaves the binding logic to a subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.aboutus.AboutUsViewModel;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class AboutUsBinding extends ViewDataBinding {

  public final View addressRow;

  public final RoundCornerImageView avatarImage;

  public final View avatarRow;

  public final ImageView arrowIcon;

  public final View genderRow;

  public final TextView nicknameText;

  public final View nicknameRow;

  public final View phoneRow;

  public final TextView versionText;

  public AboutUsViewModel viewModel;

  public final ActionBarBinding actionBar;

  /**
   * Views arrive in this exact order, which differs from the field order, so a caller must match
   * parameter positions rather than field layout.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressRow, View avatarRow, View genderRow, View nicknameRow, View phoneRow,
      TextView nicknameText, ImageView arrowIcon, ActionBarBinding actionBar,
      RoundCornerImageView avatarImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.avatarRow = avatarRow;
    this.genderRow = genderRow;
    this.nicknameRow = nicknameRow;
    this.phoneRow = phoneRow;
    this.nicknameText = nicknameText;
    this.arrowIcon = arrowIcon;
    this.actionBar = actionBar;
    this.avatarImage = avatarImage;
    this.versionText = versionText;
  }
}
