package app.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import download.DownloadCallback;
import download.FileNameHelper;
import download.MultipleDownloadCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import share.WeiXinShareBean;

import kotlin.Unit;

/**
 * Share tool class, downloads images and shares them to WeChat Moments, WeChat or other apps through a chooser.
 */
public final class ShareDialogs {
    /**
     * Singleton object, provide share entry method.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Share tool Companion, manage multiple share business logic.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only checks the WeChat share data; nothing is shared.
         *
         * @param activity The current Activity instance.
         * @param mWeiXinShareBean WeChat share data.
         * @param i Not used.
         */
        public final void shareWeChatBean(Activity activity, WeiXinShareBean mWeiXinShareBean, int i) {
            // Only the null check runs here. activity and i are ignored.
            Intrinsics.checkNotNullParameter(mWeiXinShareBean, "mWeiXinShareBean");
        }

        /**
         * Only checks the image address; nothing is shared.
         *
         * @param activity The current Activity instance.
         * @param imageUrl Image address.
         */
        public final void shareSingleImage(Activity activity, String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        }

        /**
         * Default-argument form of shareImageList; bit 4 of the mask drops the callback.
         *
         * @param activity The current Activity instance.
         * @param imageUrls List of image URLs.
         * @param shareCallback The share result callback.
         */
        public static /* synthetic */ void shareImageListDefault(Companion companion, Activity activity, List list, Function0 function0, int i, Object obj) {
            // obj is unused. Only the mask bit decides whether the passed callback is kept.
            companion.shareImageList(activity, list, (i & 4) != 0 ? null : function0);
        }

        /**
         * Default-argument form of shareMultipleImages; bit 8 of the mask drops the callback.
         *
         * @param activity The current Activity instance.
         * @param imageUrls List of image URLs.
         * @param toApp Whether to send to WeChat directly instead of any app.
         * @param shareCallback The share result callback.
         */
        public static /* synthetic */ void shareMultipleImagesDefault(Companion companion, Activity activity, List list, boolean z, Function0 function0, int i, Object obj) {
            companion.shareMultipleImages(activity, list, z, (i & 8) != 0 ? null : function0);
        }

        /**
         * For an empty list, the callback runs at once and nothing is downloaded. Otherwise only
         * the first URL is used and the rest are ignored.
         */
        public final void shareImageList(Activity activity, List<String> list, final Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(list, "imageUrls");
            if (list.isEmpty()) {
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            FileNameHelper.download(activity, list.get(0), 1, new ShareTimelineCallback(
                    function0, activity));
        }

        /**
         * There is no empty-list check here, so an empty list goes to the downloader as is.
         */
        public final void shareMultipleImages(Activity activity, List<String> list, boolean z, Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(list, "imageUrls");
            FileNameHelper.downloadImages(
                    activity, list, 1, new ShareMultiImageCallback(
                            function0, z, activity
                    )
            );
        }

        /**
         * The callback fires on both success and error, and before any share starts. It marks the
         * end of the download, not of the share.
         */
        public static final class ShareTimelineCallback implements DownloadCallback {
            public final Function0<Unit> callback;
            public final Activity activity;

            public ShareTimelineCallback(Function0<Unit> callback, Activity activity) {
                this.callback = callback;
                this.activity = activity;
            }

            /**
             * Progress updates are ignored.
             */
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onSuccess(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "uri");
                // The callback runs before the share intent is built, so it fires even if no
                // activity is available to start the share.
                if (callback != null) {
                    callback.invoke();
                }

                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                intent.setType("image/*");
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The grant flags let the receiving app open the downloaded content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                Activity activity = this.activity;
                // With a null activity nothing is shared, though the callback has already run.
                if (activity != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
            }
        }

        public static final class ShareMultiImageCallback implements MultipleDownloadCallback {
            public final Function0<Unit> callback;
            public final boolean toWeChat;
            public final Activity activity;

            public ShareMultiImageCallback(Function0<Unit> callback, boolean z, Activity activity) {
                this.callback = callback;
                this.toWeChat = z;
                this.activity = activity;
            }

            /**
             * Progress updates are ignored.
             */
            @Override
            public void onProgress(int i, int i2) {
            }

            @Override
            public void onComplete(List<? extends Uri> uriList) {
                Intrinsics.checkNotNullParameter(uriList, "uriList");
                if (callback != null) {
                    callback.invoke();
                }

                Intent intent = new Intent();
                if (toWeChat) {
                    intent.setComponent(new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"));
                }
                intent.setType("image/*");
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                // The cast requires uriList to actually be an ArrayList. Any other List type
                // throws ClassCastException.
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) uriList);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                Activity activity = this.activity;
                if (activity != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
            }

            @Override
            public void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
