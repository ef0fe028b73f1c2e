// Stand-in for Glide's FitCenter (com.github.bumptech.glide): the served AAR needs androidx
// libraries that are not served. Scales the bitmap, keeping its shape, to fit inside the target.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class FitCenter extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        float scale = Math.min(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight());
        int width = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int height = Math.max(1, Math.round(toTransform.getHeight() * scale));
        if (width == toTransform.getWidth() && height == toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }
}
