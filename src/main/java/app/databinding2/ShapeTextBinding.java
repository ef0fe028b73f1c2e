package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeTextView;

/**
 * The type Shape text binding.
 */
public abstract class ShapeTextBinding extends ViewDataBinding {
  /**
   * The Shape text.
   */
  public final ShapeTextView shapeText;
  /**
   * Instantiates a new Shape text binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param shapeText         the shape text
   */
  public ShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView shapeText
       ) {
    // This is the base for a layout whose only bound view is a ShapeTextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeText = shapeText;
  }

}
