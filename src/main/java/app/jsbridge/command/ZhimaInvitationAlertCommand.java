/*
 * Handles "zhimaInvitationAlert". Execute checks that the context is non-null and returns whether
 * or not it is a WebViewActivity, with no further action and without completing the callback.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

public final class ZhimaInvitationAlertCommand implements WebViewCommand {

    @Override
    public String name() {
        return "zhimaInvitationAlert";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!(context instanceof WebViewActivity)) {
            return;
        }
    }
}
