/*
 * Handles "type_scan_code". Inside a WebViewActivity it stores the callback on the activity and
 * routes to the QR scan page. Other contexts do nothing.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.Router;
import kotlin.TuplesKt;
import wendu.dsbridge.CompletionHandler;

public final class ScanCodeCommand implements WebViewCommand {
    @Override
    public String name() {
        return "type_scan_code";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
            // The route receives a single extra, fromWeb set to "1", and the callback stays on the
            // activity rather than being passed along.
            Router.navigate("/groupbuy/qrScan",
                    BundleKt.bundleOf(TuplesKt.to("fromWeb", "1")));
        }
    }
}
