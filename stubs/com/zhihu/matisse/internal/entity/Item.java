// Stand-in for Matisse's Item (not served): one picture or video the picker lists, as MediaStore
// describes it (app/media/TimeLimitHandler reads its duration). See com/zhihu/matisse/Matisse.java.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

public final class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** Milliseconds; 0 for pictures. */
    public final long duration;
    /** The file path MediaStore gives, or null. */
    public final String path;

    public Item(long id, String mimeType, long size, long duration, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.path = path;
        Uri base;
        if (isVideo()) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (isImage()) {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(base, id);
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
