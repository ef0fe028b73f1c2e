/*
 * Handles "type_copy_text" by passing the text and tip from the bean's static block to the
 * clipboard writer. It works with any context and never completes the callback.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import kotlin.jvm.internal.Intrinsics;
import app.util.ClipboardUtil;
import wendu.dsbridge.CompletionHandler;

public final class CopyTextCommand implements WebViewCommand {

    @Override
    public String name() {
        return "type_copy_text";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null bean or static block passes null for both the text and the tip, which leaves
        // their handling to ClipboardUtil.
        ClipboardUtil.ClipboardWriter.copyToClipboard(bean != null && bean.getStatic() != null ? bean.getStatic().getText() : null,
                bean != null && bean.getStatic() != null ? bean.getStatic().getTip() : null);
    }
}
