/*
 * Holds one image view and three text views that a subclass picks from its mapped views, and
 * forwards the remaining constructor arguments to ViewDataBinding. ListItemBinding fills these
 * views and styles them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBaseBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public ImageTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView firstView
            , TextView secondView
            , TextView thirdView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }



}
