package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.mvvm.CommonListViewModel;

/**
 * The type Base layout binding.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  /**
   * The Title view.
   */
  public final TextView titleView;
  /**
   * The Container.
   */
  public final ConstraintLayout container;
  /**
   * The View model.
   */
  public CommonListViewModel viewModel;
  /**
   * Instantiates a new Base layout binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param titleView         the title view
   * @param container         the container
   * @param icon              the icon
   * @param message           the message
   * @param buttonView        the button view
   */
  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView
      , ConstraintLayout container
      , ImageView icon
      , TextView message
      , TextView buttonView
       ) {
    // The subclass passes views in the order title, container, icon, message, button. Only the
    // title and the container are kept as fields, and the subclass assigns viewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }
}
