// Stand-in for Glide (com.github.bumptech.glide): the served AAR needs androidx libraries that
// are not served. One Glide per application: a pool of loader threads, OkHttp for http(s), a disk
// cache of downloaded bytes under cacheDir/image_manager_disk_cache (the folder the app measures
// in CacheSizeHelper), a memory cache of decoded bitmaps, and one RequestManager per activity or
// fragment (whose onStart/onStop the app's base classes call) plus one for the application.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class Glide {
    private static volatile Glide glide;

    final Context context;
    final File diskCacheDir;
    final OkHttpClient client = new OkHttpClient();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    final LruCache<Object, Bitmap> memoryCache = new LruCache<Object, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(Object key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final Map<Object, RequestManager> managers = new WeakHashMap<>();
    /** The load each ImageView shows last; an older load's result is dropped. */
    private final Map<ImageView, Object> targets = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
        this.diskCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public static Glide get(Context context) {
        if (glide == null || glide.context != context.getApplicationContext()) {
            synchronized (Glide.class) {
                if (glide == null || glide.context != context.getApplicationContext()) {
                    glide = new Glide(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return with((Activity) c);
            }
        }
        Glide glide = get(context);
        return glide.managerFor(glide);
    }

    public static RequestManager with(Activity activity) {
        return get(activity).managerFor(activity);
    }

    public static RequestManager with(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        }
        return get(context).managerFor(fragment);
    }

    /** Drops the decoded bitmaps kept in memory. */
    public void clearMemory() {
        memoryCache.evictAll();
    }

    /** Deletes the downloaded images; call it off the main thread. */
    public void clearDiskCache() {
        synchronized (diskCacheDir) {
            File[] files = diskCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    private synchronized RequestManager managerFor(Object owner) {
        RequestManager manager = managers.get(owner);
        if (manager == null) {
            manager = new RequestManager(this);
            managers.put(owner, manager);
        }
        return manager;
    }

    synchronized void setTarget(ImageView view, Object load) {
        targets.put(view, load);
    }

    synchronized boolean isTarget(ImageView view, Object load) {
        return targets.get(view) == load;
    }
}
