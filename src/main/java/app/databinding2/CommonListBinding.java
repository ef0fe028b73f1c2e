package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.mvvm.CommonListViewModel;

/**
 * The type Common list binding.
 */
public abstract class CommonListBinding extends ViewDataBinding {
  /**
   * The Container.
   */
  public final ConstraintLayout container;
  /**
   * The Icon.
   */
  public final ImageView icon;
  /**
   * The Label.
   */
  public final TextView label;
  /**
   * The View model.
   */
  public CommonListViewModel viewModel;
  /**
   * Instantiates a new Common list binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param countView         the count view
   * @param container         the container
   * @param icon              the icon
   * @param label             the label
   */
  public CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView countView
      , ConstraintLayout container
      , ImageView icon
      , TextView label
       ) {
    // This is the base for layouts with a container, an icon and a label driven by a
    // CommonListViewModel. countView is accepted but not kept, and the subclass assigns viewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }
}
