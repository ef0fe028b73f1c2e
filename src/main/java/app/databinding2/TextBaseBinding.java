/*
 * Holds three text views and a shape container supplied by a subclass, and forwards the binding
 * component, root and local field count to ViewDataBinding. PriceTagBinding fills these fields
 * from its mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeLinearLayout;

public abstract class TextBaseBinding extends ViewDataBinding {


    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * The container holds the other views; PriceTagBinding clears its tag but does not style it.
     */
    public final ShapeLinearLayout container;
    public final TextView priceView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView subtitleView
            , ShapeLinearLayout container
            , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.priceView = priceView;
    }



}
