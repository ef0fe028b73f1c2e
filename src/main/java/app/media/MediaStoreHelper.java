/*
 * Creates MediaStore image entries. insertImageUri adds an empty image row and returns its content
 * Uri for a camera to fill in. saveBitmap writes a bitmap as a JPEG, named after the current time,
 * through MediaSaver.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.MediaSaver;

import app.core.AppContextHolder;

public class MediaStoreHelper {
    public static Uri insertImageUri() {
        ContentResolver contentResolver;
        Uri uri;
        ContentValues contentValues = new ContentValues();
        // Uses the external image collection when storage is mounted and the internal one
        // otherwise. Both branches insert empty ContentValues, and insert may return null.
        if (Environment.getExternalStorageState().equals("mounted")) {
            contentResolver = AppContextHolder.getContext().getContentResolver();
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentResolver = AppContextHolder.getContext().getContentResolver();
            uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            contentValues = new ContentValues();
        }
        return contentResolver.insert(uri, contentValues);
    }

    public static Uri saveBitmap(Bitmap bitmap, String filePath) {
        // The name is the current epoch milliseconds plus ".jpg", for example 1234567890123.jpg;
        // the filePath argument plays no part.
        String name = System.currentTimeMillis() + ".jpg";
        return MediaSaver.INSTANCE.saveImage(bitmap, name, "image/jpeg", Bitmap.CompressFormat.JPEG);
    }
}
