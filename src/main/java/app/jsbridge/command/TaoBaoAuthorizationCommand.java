/*
 * Handles "tao_bao_authorization". Execute only checks that the context is non-null, with
 * Intrinsics throwing when it is null, and takes no other action.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

/**
 * 淘宝授权
 */
public final class TaoBaoAuthorizationCommand implements WebViewCommand {
    @Override
    public String name() {
        return "tao_bao_authorization";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
