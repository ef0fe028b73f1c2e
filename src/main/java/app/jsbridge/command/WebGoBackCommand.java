/*
 * Handles "web_go_back" by sending a back press to the hosting WebViewActivity, so whatever the
 * activity does on a back press applies.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

public final class WebGoBackCommand implements WebViewCommand {
    @Override
    public String name() {
        return "web_go_back";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Other contexts return without effect, and the callback is never completed.
        if (!(context instanceof WebViewActivity)) {
            return;
        }
        ((WebViewActivity) context).onBackPressed();
    }
}
