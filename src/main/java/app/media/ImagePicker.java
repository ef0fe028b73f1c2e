/*
 * Lets a screen take a photo or video, or pick media from the gallery through Matisse.
 * showImageDialog either asks for storage permission and opens the gallery straight away, or shows
 * a bottom sheet whose right button leads to the camera and whose left button leads to the
 * gallery. Camera requests use the caller's request code plus 10000, which keeps them apart from
 * the gallery's code. The capture target Uri is created in the MediaStore beforehand and stored on
 * the activity's CommonViewModel. The $default helpers fill in Kotlin default arguments from a bit
 * mask.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.velvoria.android.common.mvvm.CommonViewModel;

import app.util.PermissionHelper;

import com.hs.niujuke.android.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import config.FileProviderConfig;

import app.core.AppContextHolder;

import dialog.CommonDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseActivity;

public final class ImagePicker {
    /**
     * Returns null when no app handles IMAGE_CAPTURE, in which case no MediaStore row is inserted.
     */
    public static final Uri captureUri() {
        return new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(AppContextHolder.getContext().getPackageManager()) != null
                ? MediaStoreHelper.insertImageUri() : null;
    }

    // Fills in the default arguments for the parameters flagged in mask.
    public static void startCapture$default(Activity activity, int requestCode, String type, Uri uri, int mask, Object marker) {
        if ((mask & 2) != 0) {
            type = "android.media.action.IMAGE_CAPTURE";
        }
        if ((mask & 4) != 0) {
            uri = captureUri();
        }
        startCapture(activity, requestCode, type, uri);
    }

    // Fills in the default arguments for the parameters flagged in mask.
    public static void showImageDialog$default(Activity activity, int requestCode, int maxCount, String title, boolean showDialog, boolean isVideo, long timeLimit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 1;
        }
        int count = (mask & 2) != 0 ? 1 : maxCount;
        String dialogTitle = (mask & 4) != 0 ? "选择新头像" : title;
        boolean withDialog = (mask & 8) != 0 ? true : showDialog;
        boolean video = (mask & 16) != 0 ? false : isVideo;
        if ((mask & 32) != 0) {
            timeLimit = 60000;
        }
        showImageDialog(activity, requestCode, count, dialogTitle, withDialog, video, timeLimit);
    }

    public static final void startCapture(Activity activity, int requestCode, String type, Uri uri) {
        // The "<this>" label reflects a Kotlin extension receiver; a null activity throws here.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Capture proceeds only when external storage is mounted. Otherwise a toast saying the
        // memory card is missing is shown.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            Intent intent = new Intent(type);
            // Launches only when a handler exists and a target Uri is present. The output extra
            // tells the camera where to write, and the write grant lets it write to that content
            // Uri.
            if (intent.resolveActivity(AppContextHolder.getContext().getPackageManager()) != null && uri != null) {
                intent.putExtra("output", uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
            }
            // The uri is stored on the view model whenever the activity is a BaseActivity, even
            // when no capture was started and even if the uri is null.
            if (activity instanceof BaseActivity) {
                CommonViewModel commonViewModel = (CommonViewModel) ((BaseActivity) activity).getViewModel();
                if (commonViewModel != null) {
                    commonViewModel.setUri(uri);
                }
            }
            return;
        }
        Toast.makeText(activity, "内存卡不存在", Toast.LENGTH_LONG).show();
    }

    public static final void showImageDialog(final Activity activity, final int requestCode, final int maxCount, String title, boolean showDialog, final boolean isVideo, final long timeLimit) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        // Without the dialog, storage permission is requested and the gallery opens directly once
        // it is granted.
        if (!showDialog) {
            PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, null, null, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openGallery();
                    return Unit.INSTANCE;
                }

                public final void openGallery() {
                    // Limits the picker to images or videos only, shows thumbnails at half scale
                    // and offers an in-picker camera that saves through the app's FileProvider
                    // authority. Items are filtered by timeLimit, at most maxCount can be
                    // selected, and results come back under requestCode.
                    Matisse.from(activity).choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage(), false).captureStrategy(new CaptureStrategy(true, FileProviderConfig.INSTANCE.getAuthority())).showSingleMediaType(true).thumbnailScale(0.5f).theme(R.style.image_picker_theme).addFilter(new TimeLimitHandler(timeLimit)).capture(true).maxSelectable(maxCount).restrictOrientation(1).imageEngine(new GlideImageLoader()).forResult(requestCode);
                }
            });
        } else {
            // A full-width bottom sheet that closes on an outside touch. The right button starts
            // the camera path and the left button starts the gallery path.
            new CommonDialogFragment.Builder(activity).layoutId(R.layout.dialog_select_image).windowGravity(Gravity.BOTTOM).titleText(title).widthRatio(1.0d).canceledOnTouchOutside(true).rightButton(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImagePicker.onCameraOptionClick(activity, requestCode, isVideo, view);
                }
            }).leftButton(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImagePicker.onGalleryOptionClick(activity, isVideo, timeLimit, maxCount, requestCode, view);
                }
            }).showDialog();
        }
    }

    public static final void onCameraOptionClick(final Activity activity, final int requestCode, final boolean isVideo, View view) {
        Intrinsics.checkNotNullParameter(activity, "$this_selectImageDialog");
        // The camera path also needs the CAMERA permission on top of the storage permissions.
        PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, null, null, 2, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openCamera();
                return Unit.INSTANCE;
            }

            public final void openCamera() {
                // Offsets the request code, so request code 1 becomes 10001. Mask 4 swaps the null
                // uri for a newly inserted image Uri.
                startCapture$default(activity, requestCode + 10000, isVideo ? "android.media.action.VIDEO_CAPTURE" : "android.media.action.IMAGE_CAPTURE", null, 4, null);
            }
        });
    }

    public static final void onGalleryOptionClick(final Activity activity, final boolean isVideo, final long timeLimit, final int maxCount, final int requestCode, View view) {
        Intrinsics.checkNotNullParameter(activity, "$this_selectImageDialog");
        PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openGallery();
                return Unit.INSTANCE;
            }

            public final void openGallery() {
                // The same gallery setup as the no-dialog path in showImageDialog.
                Matisse.from(activity).choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage(), false).captureStrategy(new CaptureStrategy(true, FileProviderConfig.INSTANCE.getAuthority())).showSingleMediaType(true).thumbnailScale(0.5f).theme(R.style.image_picker_theme).capture(true).addFilter(new TimeLimitHandler(timeLimit)).maxSelectable(maxCount).restrictOrientation(1).imageEngine(new GlideImageLoader()).forResult(requestCode);
            }
        });
    }
}
