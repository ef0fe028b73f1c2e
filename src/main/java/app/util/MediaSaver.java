/*
 * Saves bitmaps into the shared image collection through MediaStore and finds them again.
 * saveImage creates the folders named by StoragePaths.getRootDir, inserts a MediaStore row and
 * writes the compressed bitmap into it. Below Android 10 it also resolves the row's file path and
 * passes it to MediaScanner.scanFile. findImageByName and getFilePathFromUri both read the DATA
 * column and return file Uris, giving null instead of an exception when a lookup fails.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.core.AppContextHolder;
import download.MediaScanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 安卓10分区存储适配
 */
public final class MediaSaver {
	public static final MediaSaver INSTANCE = new MediaSaver();

	public Uri saveImage(Bitmap bitmap, String displayName, String mimeType, Bitmap.CompressFormat compressFormat) {

		OutputStream outputStream;
		Uri insertUri;
		Intrinsics.checkNotNullParameter(bitmap, "bitmap");
		Intrinsics.checkNotNullParameter(displayName, "displayName");
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
		// The directories are created on every save, before the insert.
		createDirs(StoragePaths.INSTANCE.getRootDir());
		ContentValues contentValues = new ContentValues();
		// 设置图片名字
		contentValues.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, displayName);
		// 设置图片类型
		contentValues.put(android.provider.MediaStore.Images.Media.MIME_TYPE, mimeType);
		String key;
		String value;
		// On Android 10 and later the file is placed through the relative_path column, for example
		// "DCIM/haoSheng". Older versions instead get the absolute target path, made of storage
		// root, root dir and display name, written into the description column.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			value = StoragePaths.INSTANCE.getRootDir();
			key = "relative_path";
		} else {
			value = Environment.getExternalStorageDirectory().getPath() + "/" + StoragePaths.INSTANCE.getRootDir() + "/" + displayName; //文件的绝对路径
			key = "description";
		}
		contentValues.put(key, value);
		// insert can return null; in that case nothing is written and null is returned.
		Uri insert = AppContextHolder.Companion.getContext().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
		try {
			insertUri = insert;
			if (insertUri != null) {
				OutputStream openOutputStream = AppContextHolder.Companion.getContext().getContentResolver().openOutputStream(insertUri);
				if (openOutputStream != null) {
					// Quality 100 is the highest setting; lossless formats such as PNG ignore it.
					bitmap.compress(compressFormat, 100, openOutputStream);
					outputStream = openOutputStream;
					outputStream.close();
				}
				// Below Android 10 the saved row's file path is looked up and scanned. The scan is
				// skipped when the path cannot be resolved.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					Uri filePathUri = getFilePathFromUri(insertUri);
					if (filePathUri != null) {
						MediaScanner.INSTANCE.scanFile(filePathUri);
					}
				}
			}
		} catch (IOException e) {
			// The IOException is rethrown unchanged without being declared, so callers of
			// saveImage see it even though the signature does not list it.
			throw sneakyThrow(e);
		}
		return insert;
	}

	public Uri getFilePathFromUri(Uri insertUri) {
		File file;
		Uri uri = null;
		try {
			String[] split = {MediaStore.Images.Media.DATA};
			Cursor cursor = AppContextHolder.Companion.getContext().getContentResolver().query(insertUri, split, null, null, null);
			// An empty or null cursor leaves the path null. new File(null) then throws a
			// NullPointerException, which the catch turns into a null result.
			String string = (cursor != null && cursor.moveToFirst()) ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
			if (cursor != null) {
				cursor.close();
			}
			file = new File(string);
		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		}
		Uri uri1 = uri;
		if (file != null) {
			uri1 = Uri.fromFile(file);
		}
		return uri1;
	}

	/**
	 * 创建需要的目录
	 */
	public void createDirs(String dirPath) {
		Intrinsics.checkNotNullParameter(dirPath, "dirPath");
		// Prefixes are created from the second segment on, shortest first. For example, "/a/b"
		// splits into "", "a" and "b" and creates "/a" then "/a/b". For "x/y" the loop creates
		// only "x/y", because index 0 is only ever used as a prefix.
		List<String> path = StringsKt.split(dirPath, new String[]{"/"}, false, 0);
		int size = path.size();
		String stringPath = "";
		for (int i = 1; i < size; i++) {
			StringBuilder sb = new StringBuilder();
			sb.append(stringPath);
			sb.append('/');
			Object obj = path.get(i);
			sb.append(obj);
			stringPath = sb.toString();
			File file = new File(path.get(0) + stringPath);
			if (!file.exists()) {
				file.mkdir();
			}
		}
	}

	public Uri findImageByName(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
		Uri uri2 = null;
		try {
			String[] columns = {MediaStore.Images.Media._ID,
					MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.SIZE,
					MediaStore.Images.Media.DISPLAY_NAME};

			String whereClause = MediaStore.Images.Media.DISPLAY_NAME + "=?";
			String[] whereArgs = {name};
			// Sorting by newest modification first means that when several images share the name,
			// the most recently modified one wins.
			String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " desc";
			Uri query = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			ContentResolver contentResolver = AppContextHolder.Companion.getContext().getContentResolver();
			Cursor cursor = contentResolver.query(query, columns, whereClause, whereArgs, orderBy);
			if (cursor != null && cursor.moveToFirst()) {
				// Only the DATA path is used; the other queried columns are not read.
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				Intrinsics.checkNotNullExpressionValue(path, "mCursor.getString(dataIndex)");
				uri2 = Uri.fromFile(new File(path)); // 图片路径
			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception unused) {
		}

		// Any failure during the query gives null.
		return uri2;
	}

	/**
	 * 不声明受检异常，原样抛出
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
		// compiler treats that branch as ending; the method itself never returns.
		throw (T) thrown;
	}
}
