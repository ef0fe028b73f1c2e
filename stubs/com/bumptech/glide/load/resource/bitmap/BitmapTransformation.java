// Stand-in for Glide's BitmapTransformation (com.github.bumptech.glide): the served AAR needs
// androidx libraries that are not served. Turns the decoded bitmap into the one shown, for a
// target of outWidth x outHeight pixels. (Glide's own form also takes a BitmapPool; the
// stand-in has no pool.) equals/hashCode say when two transformations give the same result,
// which the memory cache keys on.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    public abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
