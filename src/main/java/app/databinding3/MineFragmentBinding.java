/*
 * Abstract binding for a profile screen backed by MineViewModel. It only holds the nine views
 * handed to its constructor and a public view-model field, and leaves view mapping and binding
 * logic to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.velvoria.android.common.view.CircleImageView;
import com.velvoria.android.common.view.FontDINPRO600TextView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout layoutOrders;
  public final ConstraintLayout layoutProfile;
  public final ConstraintLayout layoutWallet;
  public final ImageView ivMessage;
  public final ImageView ivSettings;
  public final CircleImageView ivUserAvatar;
  public MineViewModel mViewModel;
  public final FontDINPRO600TextView tvAmount;
  public final TextView tvNickName;
  public final View statusBarView;

  /**
   * Arguments arrive in a different order from the field declarations, so each is stored by name.
   * mViewModel is not set here and stays null until something assigns it.
   */
  public MineFragmentBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout profileLayout,
      ConstraintLayout walletLayout,
      ConstraintLayout ordersLayout,
      ImageView settingsView,
      ImageView messageView,
      CircleImageView avatarView,
      View statusBarView,
      TextView userNameView,
      FontDINPRO600TextView balanceView
  ) {
    super(bindingComponent, root, localFieldCount);
    layoutProfile = profileLayout;
    layoutWallet = walletLayout;
    layoutOrders = ordersLayout;
    ivSettings = settingsView;
    ivMessage = messageView;
    ivUserAvatar = avatarView;
    this.statusBarView = statusBarView;
    tvNickName = userNameView;
    tvAmount = balanceView;
  }
}
