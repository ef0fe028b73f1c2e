/*
 * Loads an image source into an ImageView, passing the view's context, or null when the view is
 * null. Most paths go through ImageLoader; one original-size path calls Glide directly.
 */
package binding.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.DeviceUtils;

import image.ImageLoader;

public final class ImageBindings {
    public static final void loadImage(ImageView that, Object imageUrl) {
        ImageLoader.load(that, imageUrl, that != null ? that.getContext() : null);
    }

    public static final void loadImageWithError(ImageView that, Object imageUrl, Drawable errorHolder) {
        ImageLoader.loadWithError(that, imageUrl, errorHolder, that != null ? that.getContext() : null);
    }

    public static final void loadImageOriginal(ImageView that, Object imageUrl, boolean loadOriginal) {
        // When loadOriginal is true, the request skips ImageLoader and goes to Glide with
        // override(Integer.MIN_VALUE), Glide's original-size value, so the image is not resized to
        // fit the view.
        if (!loadOriginal) {
            ImageLoader.load(that, imageUrl, that != null ? that.getContext() : null);
        } else {
            ((RequestBuilder) Glide.with(that.getContext()).load(imageUrl).override(Integer.MIN_VALUE)).into(that);
        }
    }

    public static final void loadImageWithRadius(ImageView that, Object imageUrl, int cornerRadius, int cornerType) {
        // Only a positive radius goes through DeviceUtils.INSTANCE.dp and loadRounded with
        // cornerType. Zero or a negative radius loads without rounding.
        if (cornerRadius > 0) {
            ImageLoader.loadRounded(that, imageUrl, DeviceUtils.INSTANCE.dp(cornerRadius), cornerType, that != null ? that.getContext() : null);
        } else {
            ImageLoader.load(that, imageUrl, that != null ? that.getContext() : null);
        }
    }
}
