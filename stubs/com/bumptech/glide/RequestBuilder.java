// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide): the served AAR needs androidx
// libraries that are not served. into(ImageView) shows the placeholder, then on a loader thread
// reads the model (http(s) through OkHttp and the disk cache, base64 `data:` URLs decoded, other
// uris through the ContentResolver, paths and Files from disk, resource ids from Resources), decodes
// it with BitmapFactory near the target size (override() or the view's size), runs the transformations,
// and sets the result on the view on the main thread; on failure it shows the error drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a model only into an ImageView, with no custom targets, listeners or thumbnails as Glide's
 * RequestBuilder offers.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final RequestManager manager;
    private final boolean gif;
    private Object model;

    RequestBuilder(RequestManager manager, boolean gif) {
        this.manager = manager;
        this.gif = gif;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * No main-thread check and no return value here, whereas Glide's into(ImageView) throws off
     * the main thread and returns the ViewTarget.
     */
    public void into(final ImageView view) {
        final Glide glide = manager.glide;
        final Object load = new Object();
        glide.setTarget(view, load);
        if (model == null) {
            view.setImageDrawable(errorDrawable != null ? errorDrawable : placeholder);
            return;
        }
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        // The view's scale type adds no transformation here, whereas Glide picks center-crop or
        // fit-center options from it when none is set.
        final int width = targetSize(overrideWidth, view.getWidth(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().width);
        final int height = targetSize(overrideHeight, view.getHeight(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().height);
        final Object key = Arrays.asList(model, width, height, gif,
                transformations == null ? Collections.emptyList() : transformations);
        Bitmap cached = glide.memoryCache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(placeholder);
        final Object source = model;
        final Context context = glide.context;
        manager.submit(new Runnable() {
            @Override
            public void run() {
                if (!glide.isTarget(view, load)) {
                    return;
                }
                Object result;
                try {
                    result = decode(context, source, width, height);
                    if (result instanceof Bitmap) {
                        glide.memoryCache.put(key, (Bitmap) result);
                    }
                } catch (Exception e) {
                    Log.w("Glide", "Load failed for " + source, e);
                    result = null;
                }
                final Object shown = result;
                glide.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!glide.isTarget(view, load)) {
                            return;
                        }
                        if (shown instanceof Bitmap) {
                            view.setImageBitmap((Bitmap) shown);
                        } else if (shown instanceof Drawable) {
                            view.setImageDrawable((Drawable) shown);
                            if (shown instanceof Animatable) {
                                ((Animatable) shown).start();
                            }
                        } else {
                            view.setImageDrawable(errorDrawable != null ? errorDrawable : placeholder);
                        }
                    }
                });
            }
        });
    }

    /** The override size, else the view's laid-out or fixed size; 0 means the image's own size. */
    private static int targetSize(Integer override, int measured, int fixed) {
        if (override != null) {
            return override == SIZE_ORIGINAL ? 0 : override;
        }
        if (measured > 0) {
            return measured;
        }
        return fixed > 0 && fixed != ViewGroup.LayoutParams.MATCH_PARENT ? fixed : 0;
    }

    private Object decode(Context context, Object source, int width, int height) throws Exception {
        if (source instanceof Integer) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) source);
            if (bitmap == null) {
                // a vector, shape or other XML drawable
                return context.getDrawable((Integer) source);
            }
            return transform(bitmap, width, height);
        }
        if (source instanceof Bitmap) {
            return transform((Bitmap) source, width, height);
        }
        byte[] bytes = read(context, source);
        // Animations decode only from API 28 through ImageDecoder, falling back to a still frame,
        // whereas Glide's asGif decodes GIFs itself on every API level.
        if (gif && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            } catch (IOException e) {
                Log.w("Glide", "Not an animated image, decoding a still: " + source, e);
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        // Only power-of-two sampling, so a 4000x3000 image for a 900x600 target decodes at sample
        // 4 as 1000x750; Glide also scales the result nearer the target by default.
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode an image from " + source);
        }
        return transform(bitmap, width, height);
    }

    private Bitmap transform(Bitmap bitmap, int width, int height) {
        if (transformations != null) {
            for (BitmapTransformation transformation : transformations) {
                bitmap = transformation.transform(bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
            }
        }
        return bitmap;
    }

    private byte[] read(Context context, Object source) throws Exception {
        if (source instanceof byte[]) {
            return (byte[]) source;
        }
        if (source instanceof File) {
            try (InputStream in = new FileInputStream((File) source)) {
                return readAll(in);
            }
        }
        String text = source.toString();
        if (text.isEmpty()) {
            throw new IOException("Empty model");
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return download(text);
        }
        if (text.startsWith("data:") && text.contains(";base64,")) {
            return android.util.Base64.decode(text.substring(text.indexOf(";base64,") + 8), android.util.Base64.DEFAULT);
        }
        if (source instanceof String && !text.contains("://")) {
            try (InputStream in = new FileInputStream(text)) {
                return readAll(in);
            }
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(text);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No content for " + uri);
            }
            return readAll(in);
        }
    }

    /** The url's bytes, from the disk cache or else from the network (then kept in the cache). */
    private byte[] download(String url) throws Exception {
        File dir = manager.glide.diskCacheDir;
        StringBuilder name = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes("UTF-8"))) {
            name.append(String.format("%02x", b));
        }
        // Cached files are never evicted, whereas Glide's disk cache keeps a size limit, 250 MB by
        // default, dropping the least recently used entries.
        File cached = new File(dir, name.toString());
        synchronized (dir) {
            if (cached.isFile()) {
                try (InputStream in = new FileInputStream(cached)) {
                    return readAll(in);
                }
            }
        }
        byte[] bytes;
        try (Response response = manager.glide.client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            bytes = response.body().bytes();
        }
        synchronized (dir) {
            dir.mkdirs();
            File partial = new File(dir, name + ".tmp");
            try (FileOutputStream out = new FileOutputStream(partial)) {
                out.write(bytes);
            }
            partial.renameTo(cached);
        }
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
