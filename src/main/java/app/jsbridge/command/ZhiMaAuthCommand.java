/*
 * Handles "type_zhi_ma_auth". Inside a WebViewActivity it stores the callback and sets a pending
 * refresh on the activity. It then opens the auth info through the router, with a fallback link
 * that carries the same info URL-encoded as its scheme parameter. Any exception is rethrown
 * unchanged.
 */
package app.jsbridge.command;

import android.app.Activity;
import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.Router;
import wendu.dsbridge.CompletionHandler;

import java.net.URLEncoder;

public final class ZhiMaAuthCommand implements WebViewCommand {

    @Override
    public String name() {
        return "type_zhi_ma_auth";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Both settings happen before the page is opened, so they are already in place while
            // the auth page is showing.
            if (context instanceof WebViewActivity) {
                ((WebViewActivity) context).setJsCallback(callback);
                ((WebViewActivity) context).setPendingRefresh(true);
            }
            // A missing auth info yields an empty first argument and a fallback link ending in
            // "scheme=" with nothing after it.
            Router.openUrl((Activity) (context instanceof Activity ? context : null),
                    bean != null && bean.getStatic() != null && bean.getStatic().getMZhiMaAuthInfo() != null ? bean.getStatic().getMZhiMaAuthInfo() : "",
                    "https://render.alipay.com/p/s/i?scheme="
                            + URLEncoder.encode(bean != null && bean.getStatic() != null && bean.getStatic().getMZhiMaAuthInfo() != null ? bean.getStatic().getMZhiMaAuthInfo() : "", "utf-8"));
        } catch (Throwable thrown) {
            // URLEncoder.encode with a named charset declares UnsupportedEncodingException.
            // Catching Throwable and rethrowing it through sneakyThrow lets execute keep the
            // interface signature without wrapping the exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
