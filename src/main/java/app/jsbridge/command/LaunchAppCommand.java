/*
 * Handles "launchApp", which opens a scheme URL from the page and falls back to other targets.
 * Inside a WebViewActivity it first parks the callback and the page ID on the activity for a later
 * reply. URLs that start with the app's own scheme go through JumpCheckUtils with the login,
 * bind-code and authorization flags from the bean. Other URLs are sent as a VIEW intent. If
 * anything in the try block throws, for example when no activity handles the intent, it tries a
 * mini program, then the H5 URL, and otherwise returns with nothing opened.
 */
package app.jsbridge.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.common.view.web.WebViewActivity;

import app.media.JumpCheckUtils;
import app.core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.Router;
import wechat.MiniProgramHelper;
import wendu.dsbridge.CompletionHandler;

public final class LaunchAppCommand implements WebViewCommand {

    @Override
    public String name() {
        return "launchApp";
    }

    @Override
    public void execute(JsBean bean, Context context, CompletionHandler<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The callback is stored here rather than completed, so the activity can answer the page
        // later under the action key. The action key defaults to an empty string.
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
            ((WebViewActivity) context).setActionKey(bean != null && bean.getStatic() != null && bean.getStatic().getPageID() != null ? bean.getStatic().getPageID() : "");
        }
        try {
            // The prefix match is case-sensitive because ignoreCase is false. A null scheme URL
            // yields false and takes the intent path below.
            boolean contains = bean != null && bean.getStatic() != null && bean.getStatic().getSchemeUrl() != null
                    && StringsKt.startsWith(bean.getStatic().getSchemeUrl(), AppContextHolder.getInstance().getAppScheme(), false);
            if (contains) {
                // The activity argument is null when the context is not an Activity. Absent flags
                // are passed as 0 and absent URLs as empty strings.
                JumpCheckUtils.Companion.jumpCheck(
                        new NothingSelf[0],
                        (Activity) (context instanceof Activity ? context : null),
                        new CheckBean(new NothingSelf[0],
                                0,
                                bean != null && bean.getStatic() != null ? bean.getStatic().isLogin() : 0,
                                bean != null && bean.getStatic() != null ? bean.getStatic().isBindCode() : 0,
                                0,
                                bean != null && bean.getStatic() != null ? bean.getStatic().isTaoBaoAuth() : 0,
                                bean != null && bean.getStatic() != null ? bean.getStatic().isPddAuth() : 0,
                                bean != null && bean.getStatic() != null && bean.getStatic().getSchemeUrl() != null ? bean.getStatic().getSchemeUrl() : "",
                                bean != null && bean.getStatic() != null && bean.getStatic().getAppH5Url() != null ? bean.getStatic().getAppH5Url() : "",
                                0, null, null, null, 7696, null),
                        null);
                // Internal scheme URLs return here and never reach the external intent below.
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(bean != null && bean.getStatic() != null ? bean.getStatic().getSchemeUrl() : null));
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getContext().startActivity(intent);
        } catch (Throwable th) {
            // Both the mini program path and the app ID must be non-blank. If either one is
            // missing, the call skips to the H5 fallback.
            boolean hasMiniProgram =
                    bean != null && bean.getStatic() != null && bean.getStatic().getMiniProgramPath() != null && !StringsKt.isBlank(bean.getStatic().getMiniProgramPath()) &&
                            bean.getStatic().getMiniProgramAPPID() != null && !StringsKt.isBlank(bean.getStatic().getMiniProgramAPPID());
            // The launch happens only when the fields are present and the helper also reports that
            // it is available.
            if (hasMiniProgram &&
                    MiniProgramHelper.companion.isAvailable()) {
                MiniProgramHelper.companion.launch(context,
                        bean.getStatic() != null && bean.getStatic().getMiniProgramPath() != null ? bean.getStatic().getMiniProgramPath() : "",
                        bean.getStatic() != null && bean.getStatic().getMiniProgramAPPID() != null ? bean.getStatic().getMiniProgramAPPID() : "");
                return;
            }
            // A null or blank H5 URL ends the call with nothing opened and the callback not
            // completed.
            String appH5Url = bean != null && bean.getStatic() != null ? bean.getStatic().getAppH5Url() : null;
            if (appH5Url == null || StringsKt.isBlank(appH5Url)) {
                return;
            }
            //并跳转到链接的h5页面
            Router.openUrl((Activity) (context instanceof Activity ? context : null),
                    bean != null && bean.getStatic() != null && bean.getStatic().getAppH5Url() != null ? bean.getStatic().getAppH5Url() : "",
                    bean != null && bean.getStatic() != null && bean.getStatic().getAppH5Url() != null ? bean.getStatic().getAppH5Url() : "");
        }
    }
}
