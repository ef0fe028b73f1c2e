// Stand-in for Luban (top.zibin:luban, not served): image compression before upload
// (CommonViewModel.imageCompress). Each picture, given as a path, File or content Uri, is decoded
// scaled down (a power-of-two inSampleSize that brings the long side to about 1280 px) and
// re-encoded as JPEG into the app's cache dir; get() returns the new files in the same order.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final int LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Paths (String), Files or Uris. */
        public <T> Builder load(List<T> list) {
            for (T source : list) {
                if (source instanceof String || source instanceof File || source instanceof Uri) {
                    sources.add(source);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /**
         * Every source is re-encoded in this stub, even a small one, unlike Luban, which by
         * default returns files under its 100 KB ignore size unchanged.
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (Object source : sources) {
                results.add(compress(source));
            }
            return results;
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) throw new IOException("cannot open " + source);
                return in;
            }
            return new FileInputStream(source instanceof File ? (File) source : new File((String) source));
        }

        private File compress(Object source) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sampleSize = 1;
            while (longSide / (sampleSize * 2) >= LONG_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                // The bitmap is never turned to match its EXIF orientation in this stub, unlike
                // Luban, which rotates JPEGs before re-encoding them.
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("not an image: " + source);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)) {
                    throw new IOException("cannot encode " + source);
                }
            } finally {
                bitmap.recycle();
            }
            try (OutputStream os = new FileOutputStream(out)) {
                jpeg.writeTo(os);
            }
            return out;
        }
    }
}
