/*
 * Holds a photo gallery's close and save buttons, its PhotoViewPager and its counter text, plus
 * its GalleryVM, on top of the data binding base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;

public abstract class GalleryBaseBinding extends ViewDataBinding {
    public final TextView counterText;

    public final ImageView saveButton;

    public final ImageView closeButton;
    public GalleryVM viewModel;

    public final PhotoViewPager viewPager;

    /**
     * imageView becomes closeButton and imageView2 becomes saveButton. viewModel stays null until
     * a subclass sets it.
     */
    public GalleryBaseBinding(Object obj, View view, int i10, ImageView imageView, ImageView imageView2, PhotoViewPager photoViewPager, TextView textView) {
        super(obj, view, i10);
        this.closeButton = imageView;
        this.saveButton = imageView2;
        this.viewPager = photoViewPager;
        this.counterText = textView;
    }

}
