/*
 * Handles "pdd_authorization". Execute only checks that the context is non-null, with Intrinsics
 * throwing when it is null, and takes no other action.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

/**
 * 拼多多授权
 */
public final class PddAuthorizationCommand implements WebViewCommand {
    @Override
    public String name() {
        return "pdd_authorization";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
