package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The type Double image binding.
 */
public abstract class DoubleImageBinding extends ViewDataBinding {
  /**
   * The Caption.
   */
  public final TextView caption;
  /**
   * The Left image.
   */
  public final ImageView leftImage;
  /**
   * The Right image.
   */
  public final ImageView rightImage;
  /**
   * Instantiates a new Double image binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param leftImage         the left image
   * @param rightImage        the right image
   * @param caption           the caption
   */
  public DoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView leftImage
      , ImageView rightImage
      , TextView caption
       ) {
    // This is the base for a layout of two images and a caption. The parameter order is left
    // image, right image, caption, which need not match a subclass's binding indices.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.caption = caption;
  }

}
