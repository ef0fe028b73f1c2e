/*
 * Handles "shareActionSheet" by showing the share sheet with the data from the bean's static
 * block. The callback is never completed.
 */
package app.jsbridge.command;

import android.app.Activity;
import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import kotlin.jvm.internal.Intrinsics;
import share.ShareManager;
import wendu.dsbridge.CompletionHandler;

public final class ShareActionSheetCommand implements WebViewCommand {
    @Override
    public String name() {
        return "shareActionSheet";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is cast to Activity without a check, so callers must pass an Activity. A
        // missing bean or static block passes null data.
        ShareManager.instance.showShareSheet((Activity) context, bean != null && bean.getStatic() != null ? bean.getStatic().getData() : null);
    }
}
