/*
 * Implements Matisse's ImageEngine with Glide, so the picker's previews and thumbnails load
 * through Glide. Full images and GIFs are fitted at the requested size with high priority.
 * Thumbnails are square and centre-cropped, and they show the placeholder while loading. Every
 * request sets WEBP encoding at quality 10, which controls how Glide encodes the images it caches.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, int width, final int height, ImageView imageView, Uri uri) {
        // The override decodes at the target width and height instead of the source's full
        // resolution.
        Glide.with(context).load(uri).apply(((RequestOptions) new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter().encodeFormat(Bitmap.CompressFormat.WEBP)).encodeQuality(10)).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // A square resize by resize, centre-cropped, so every grid cell is filled evenly.
        Glide.with(context).asBitmap().load(uri).apply(((RequestOptions) new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop().encodeFormat(Bitmap.CompressFormat.WEBP)).encodeQuality(10)).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, final int height, ImageView imageView, final Uri uri) {
        Glide.with(context).asGif().load(uri).apply(((RequestOptions) new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter().encodeFormat(Bitmap.CompressFormat.WEBP)).encodeQuality(10)).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, final int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap turns a GIF into its first frame, so gallery thumbnails stay still instead of
        // animating.
        Glide.with(context).asBitmap().load(uri).apply(((RequestOptions) new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop().encodeFormat(Bitmap.CompressFormat.WEBP)).encodeQuality(10)).into(imageView);
    }
}
