package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;

public abstract class GalleryBaseBinding extends ViewDataBinding {
    public final TextView counterText;

    public final ImageView nextImage;

    public final ImageView prevImage;
    public GalleryVM viewModel;

    public final PhotoViewPager viewPager;

    public GalleryBaseBinding(Object obj, View view, int i10, ImageView imageView, ImageView imageView2, PhotoViewPager photoViewPager, TextView textView) {
        super(obj, view, i10);
        this.prevImage = imageView;
        this.nextImage = imageView2;
        this.viewPager = photoViewPager;
        this.counterText = textView;
    }

}
