/*
 * Contract for one bridge command: name gives the lookup key it is registered under, and execute
 * runs it with the page data, the context and an optional reply callback.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import wendu.dsbridge.CompletionHandler;

public interface WebViewCommand {
    String name();

    void execute(JsBean js, Context context, CompletionHandler<String> callback);
}
