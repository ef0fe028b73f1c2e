/*
 * Handles "open_mini_program" by launching a mini program with the path and app ID taken from the
 * bean's static block. The callback is never completed.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import kotlin.jvm.internal.Intrinsics;
import wechat.MiniProgramHelper;
import wendu.dsbridge.CompletionHandler;

public final class OpenMiniProgramCommand implements WebViewCommand {
    @Override
    public String name() {
        return "open_mini_program";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Missing values are passed as empty strings, so the helper never receives null for either
        // argument.
        MiniProgramHelper.companion.launch(context,
                bean != null && bean.getStatic() != null && bean.getStatic().getMiniProgramPath() != null ? bean.getStatic().getMiniProgramPath() : "",
                bean != null && bean.getStatic() != null && bean.getStatic().getMiniProgramAPPID() != null ? bean.getStatic().getMiniProgramAPPID() : "");
    }
}
