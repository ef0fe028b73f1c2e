/*
 * Handles "type_wx_auth". Inside a WebViewActivity it stores the callback on the activity. Then,
 * whatever the context, it starts the authorization flow through MiniProgramHelper with a fixed
 * state string.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import wechat.MiniProgramHelper;
import wendu.dsbridge.CompletionHandler;

public final class WxAuthCommand implements WebViewCommand {

    @Override
    public String name() {
        return "type_wx_auth";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
        }
        // The state string is a constant, identical on every call.
        MiniProgramHelper.companion.startWxAuth("wx_state_BIND");
    }
}
