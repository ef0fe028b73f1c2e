/*
 * Holds references to an item frame's icon image and its RelativeLayout on top of the data binding
 * base class. There is no view model field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final RelativeLayout itemLayout;

    public ItemFrameBaseBinding(Object obj, View view, int i10, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, i10);
        this.iconImage = imageView;
        this.itemLayout = relativeLayout;
    }

}
