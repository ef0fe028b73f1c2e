// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters is
// served only as an AAR that needs androidx libraries which are not served): android:src bound
// to a Drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
