/*
 * Abstract data-binding base for a search dialog layout. It stores the dialog's fourteen mapped
 * views as public final fields and declares a public vm slot of type CommonSearchDialogVM for a
 * subclass to fill and bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;

public abstract class SearchDialogBaseBinding extends ViewDataBinding {
  public final TextView actionText;

  public final ConstraintLayout container;

  public final LinearLayoutCompat leftPanel;

  public final ImageView closeImage;

  public final View overlay;

  public final TextView badgeText;

  public final View dividerView;

  public final LinearLayoutCompat rightPanel;

  public final RecyclerView resultList;

  public final LinearLayoutCompat footerPanel;

  public final TextView hintText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public CommonSearchDialogVM vm;

  /**
   * Parameter order differs from field declaration order. A subclass must pass views positionally
   * in this constructor's order, because each argument goes straight into the field with its own
   * name.
   */
  public SearchDialogBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View overlay, View dividerView, ConstraintLayout container,
      ImageView closeImage, LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel,
      RecyclerView resultList, LinearLayoutCompat footerPanel, TextView titleText, TextView subtitleText,
      TextView hintText, TextView actionText, TextView countText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.dividerView = dividerView;
    this.container = container;
    this.closeImage = closeImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.resultList = resultList;
    this.footerPanel = footerPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.countText = countText;
    this.badgeText = badgeText;
  }
}
