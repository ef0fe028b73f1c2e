package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import e0.b_2;
import kotlin.jvm.internal.Intrinsics;
import app.util.Router;
import vd.l_2;
import wendu.dsbridge.a_2;

public final class ScanCodeCommand implements WebViewCommand {
    @Override
    public String name() {
        return "type_scan_code";
    }

    @Override
    public void execute(JsBean bean, Context context, a_2<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
            Router.companion.navigate("/groupbuy/qrScan",
                    b_2.a(l_2.a("fromWeb", "1")));
        }
    }
}
