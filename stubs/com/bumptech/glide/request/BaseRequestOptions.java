// Stand-in for Glide's BaseRequestOptions (com.github.bumptech.glide): the served AAR needs
// androidx libraries that are not served. The options of one load; a field left unset (null)
// does not override the other's in apply(). encodeFormat/encodeQuality are kept but change
// nothing: the stand-in's disk cache holds only the downloaded source bytes.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.Arrays;
import java.util.List;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    /** override() value meaning: the image's own size. */
    protected static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    protected Integer overrideWidth;
    protected Integer overrideHeight;
    protected Priority priority;
    protected Drawable placeholder;
    protected Drawable errorDrawable;
    protected List<BitmapTransformation> transformations;
    protected Bitmap.CompressFormat encodeFormat;
    protected Integer encodeQuality;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** Target size in pixels, or Integer.MIN_VALUE for the image's own size. */
    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T override(int size) {
        return override(size, size);
    }

    public T priority(Priority priority) {
        this.priority = priority;
        return self();
    }

    /** Shown while the image loads. */
    public T placeholder(Drawable drawable) {
        placeholder = drawable;
        return self();
    }

    /** Shown when the load fails. */
    public T error(Drawable drawable) {
        errorDrawable = drawable;
        return self();
    }

    public T centerCrop() {
        return transform(new CenterCrop());
    }

    public T fitCenter() {
        return transform(new FitCenter());
    }

    /** Replaces the transformations; they run in the given order on the decoded bitmap. */
    public T transform(BitmapTransformation... transformations) {
        this.transformations = Arrays.asList(transformations);
        return self();
    }

    public T encodeFormat(Bitmap.CompressFormat format) {
        encodeFormat = format;
        return self();
    }

    public T encodeQuality(int quality) {
        encodeQuality = quality;
        return self();
    }

    /** Takes every option that the other has set. */
    public T apply(BaseRequestOptions<?> other) {
        if (other.overrideWidth != null) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (other.priority != null) {
            priority = other.priority;
        }
        if (other.placeholder != null) {
            placeholder = other.placeholder;
        }
        if (other.errorDrawable != null) {
            errorDrawable = other.errorDrawable;
        }
        if (other.transformations != null) {
            transformations = other.transformations;
        }
        if (other.encodeFormat != null) {
            encodeFormat = other.encodeFormat;
        }
        if (other.encodeQuality != null) {
            encodeQuality = other.encodeQuality;
        }
        return self();
    }
}
