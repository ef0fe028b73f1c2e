package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import wendu.dsbridge.a_2;

public interface WebViewCommand {
    String name();

    void execute(JsBean js, Context context, a_2<String> callback);
}
