/*
 * Holds one image view and two text views supplied by a subclass constructor, and passes the
 * binding component, root and local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitileView;

    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
            , TextView subtitileView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitileView = subtitileView;
    }



}
