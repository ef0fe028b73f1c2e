/*
 * Handles "open_wechat". When MiniProgramHelper reports that it is available, it starts the launch
 * intent for a hard-coded package name through the application context. Otherwise it shows a
 * toast. The callback is never completed.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import app.core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtil;
import wechat.MiniProgramHelper;
import wendu.dsbridge.CompletionHandler;

public final class OpenWechatCommand implements WebViewCommand {

    @Override
    public String name() {
        return "open_wechat";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Availability comes from the helper, not from the package manager lookup below.
        if (MiniProgramHelper.companion.isAvailable()) {
            AppContextHolder.getContext().
                    startActivity(AppContextHolder.getContext().getPackageManager().
                            getLaunchIntentForPackage("com.tencent.mm"));
        } else {
            // The toast shows a fixed message when the helper reports the app as unavailable.
            ToastUtil.showToast("没有安装微信");
        }
    }
}
