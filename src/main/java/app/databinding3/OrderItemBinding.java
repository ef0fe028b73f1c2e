/*
 * Abstract row binding that keeps three text views passed by a subclass, plus public orderBean and
 * orderStatus slots.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.OrderBean;

public abstract class OrderItemBinding extends ViewDataBinding {
  public final TextView tvOrderAmount;
  public final TextView tvOrderNo;
  public final TextView tvOrderTime;
  /**
   * Neither variable is set by the constructor; both stay null until assigned.
   */
  public OrderBean orderBean;
  public Integer orderStatus;

  public OrderItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView orderNoView,
      TextView orderTimeView,
      TextView orderAmountView
  ) {
    super(bindingComponent, root, localFieldCount);
    tvOrderNo = orderNoView;
    tvOrderTime = orderTimeView;
    tvOrderAmount = orderAmountView;
  }
}
