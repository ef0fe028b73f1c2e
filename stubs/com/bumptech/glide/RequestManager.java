// Stand-in for Glide's RequestManager (com.github.bumptech.glide): the served AAR needs androidx
// libraries that are not served. Starts loads for one activity, fragment or the application;
// between onStop() and onStart() new loads wait and start on onStart().
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    final Glide glide;
    private boolean paused;
    private final List<Runnable> waiting = new ArrayList<>();

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    /** A url or path String, Uri, File, resource id Integer, Drawable, Bitmap or byte[]. */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(this, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, false);
    }

    /** Loads an animated GIF as an animated drawable. */
    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>(this, true);
    }

    public synchronized void onStart() {
        paused = false;
        for (Runnable load : waiting) {
            glide.executor.execute(load);
        }
        waiting.clear();
    }

    public synchronized void onStop() {
        paused = true;
    }

    synchronized void submit(Runnable load) {
        if (paused) {
            waiting.add(load);
        } else {
            glide.executor.execute(load);
        }
    }
}
