// Stand-in for the video compressor behind app/media/CompressVideo.kt (`compressor.Compressor`,
// a library not identified and not served): getInstance(context).compress(uri, outputDir) /
// compressByPath(path, outputDir) return the path of the "compressed" video. Nothing served can
// transcode video on the JVM, and Android's MediaCodec has no codecs under Robolectric, so this
// stand-in copies the video UNCHANGED into outputDir (or the app's cache dir when outputDir cannot
// be written) and returns the copy's path.
package compressor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Compressor {
    private static volatile Compressor instance;

    private final Context context;

    private Compressor(Context context) {
        this.context = context;
    }

    public static Compressor getInstance(Context context) {
        if (instance == null) {
            synchronized (Compressor.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Compressor(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public String compress(Uri uri, String outputDir) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return copy(in, outputDir);
    }

    public String compressByPath(String inputPath, String outputDir) throws IOException {
        return copy(new FileInputStream(inputPath), outputDir);
    }

    private String copy(InputStream input, String outputDir) throws IOException {
        String name = "VID_" + System.currentTimeMillis() + ".mp4";
        File out = null;
        OutputStream os = null;
        if (outputDir != null) {
            File dir = new File(outputDir);
            try {
                if (dir.isDirectory() || dir.mkdirs()) {
                    out = new File(dir, name);
                    os = new FileOutputStream(out);
                }
            } catch (IOException | SecurityException e) {
                os = null;
            }
        }
        if (os == null) {
            File dir = new File(context.getCacheDir(), "compressor");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                input.close();
                throw new IOException("cannot create " + dir);
            }
            out = new File(dir, name);
            os = new FileOutputStream(out);
        }
        try (InputStream in = input; OutputStream sink = os) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                sink.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }
}
