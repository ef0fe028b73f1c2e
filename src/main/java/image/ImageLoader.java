/*
 * Static helpers that load an image source into an ImageView with Glide. They return without doing
 * anything when the view or the context is null, and pass the source through unchanged, so any
 * model type Glide accepts works.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载：基于 Glide。
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, Object url, Context context) {
        if (view == null || context == null) {
            return;
        }
        // Glide ties the request to the context passed in, not to the view's own context.
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, Context context) {
        load(view, url, context);
    }

    public static void loadWithError(ImageView view, Object url, Drawable error, Context context) {
        if (view == null || context == null) {
            return;
        }
        // The error drawable is shown when the load fails.
        Glide.with(context).load(url).error(error).into(view);
    }

    public static void loadRounded(ImageView view, Object url, int radiusPx, int cornerType, Context context) {
        if (view == null || context == null) {
            return;
        }
        // CenterCrop runs before rounding, so the corners are cut from the cropped image; radiusPx
        // 12 rounds all four corners by 12 pixels.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(view);
    }
}
