/*
 * Opens the system package installer for an APK at the given Uri, using a VIEW intent with the
 * package-archive MIME type.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ApkInstaller {
    public static final ApkInstaller INSTANCE = new ApkInstaller();

    public final void installApk(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        // setFlags replaces every flag, so it must come before addFlags. The read grant lets the
        // installer open a content Uri, and NEW_TASK allows starting the activity from a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
