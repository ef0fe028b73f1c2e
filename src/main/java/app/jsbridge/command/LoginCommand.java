/*
 * Handles "login". Inside a WebViewActivity it parks the callback on the activity, then asks
 * LoginGuard to open the login page for that activity. A bundle is built recording whether the
 * login view may be closed, taken from mClose.
 */
package app.jsbridge.command;

import android.content.Context;
import android.os.Bundle;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import app.media.LoginGuard;
import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

public final class LoginCommand implements WebViewCommand {
    @Override
    public String name() {
        return "login";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Storing the callback lets the activity reply to the page once the login flow returns.
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
        }
        Bundle bundle = new Bundle();
        // Any non-zero mClose gives true, while a missing bean or static block gives false.
        bundle.putBoolean("can_close_login_view_tag", bean != null && bean.getStatic() != null && bean.getStatic().getMClose() != 0);
        LoginGuard.companion.openLoginPage((WebViewActivity) context);
    }
}
