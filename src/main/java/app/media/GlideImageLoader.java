package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements tc.a_2 {
    @Override
    public void a(Context context, int width, final int height, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(((RequestOptions) new RequestOptions().override(width, height).priority(Priority.HIGH).l().encodeFormat(Bitmap.CompressFormat.WEBP)).i(10)).into(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).j().load(uri).apply(((RequestOptions) new RequestOptions().override(resize, resize).b0(placeholder).c().encodeFormat(Bitmap.CompressFormat.WEBP)).i(10)).into(imageView);
    }

    @Override
    public void b(Context context, int width, final int height, ImageView imageView, final Uri uri) {
        Glide.with(context).m().load(uri).apply(((RequestOptions) new RequestOptions().override(width, height).priority(Priority.HIGH).l().encodeFormat(Bitmap.CompressFormat.WEBP)).i(10)).into(imageView);
    }

    @Override
    public void c(Context context, final int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).j().load(uri).apply(((RequestOptions) new RequestOptions().override(resize, resize).b0(placeholder).c().encodeFormat(Bitmap.CompressFormat.WEBP)).i(10)).into(imageView);
    }
}
