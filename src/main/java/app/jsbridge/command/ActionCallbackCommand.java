/*
 * Handles the "actionCallback" bridge call. Inside a WebViewActivity it answers the page at once,
 * then broadcasts the page ID on the LiveEventBus channel of the same name so that observers
 * elsewhere can react. Any other context is ignored.
 */
package app.jsbridge.command;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

public final class ActionCallbackCommand implements WebViewCommand {

    @Override
    public String name() {
        return "actionCallback";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any other context returns before the callback completes or anything is posted.
        if (!(context instanceof WebViewActivity)) {
            return;
        }
        if (callback != null) {
            callback.complete("actionCallback");
        }
        // A missing bean, static block or page ID posts the empty string, so observers never
        // receive null.
        LiveEventBus
                .get("actionCallback", String.class)
                .post(bean != null && bean.getStatic() != null && bean.getStatic().getPageID() != null ? bean.getStatic().getPageID() : "");
    }
}
