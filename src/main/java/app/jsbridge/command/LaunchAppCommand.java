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
import base.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import ne.n_2;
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
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setJsCallback(callback);
            ((WebViewActivity) context).setActionKey(bean != null && bean.getStatic() != null && bean.getStatic().getPageID() != null ? bean.getStatic().getPageID() : "");
        }
        try {
            boolean contains = bean != null && bean.getStatic() != null && bean.getStatic().getSchemeUrl() != null
                    && n_2.u(bean.getStatic().getSchemeUrl(), AppContextHolder.companion.getAppContext().getScheme(), false, 2, null);
            if (contains) {
                JumpCheckUtils.Companion.checkAuthAndJump$default(JumpCheckUtils.companion,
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
                        null, 8, null);
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(bean != null && bean.getStatic() != null ? bean.getStatic().getSchemeUrl() : null));
            intent.setFlags(268435456);
            AppContextHolder.Companion companion = AppContextHolder.companion;
            companion.getAppContext().startActivity(intent);
        } catch (Throwable th) {
            boolean hasMiniProgram =
                    bean != null && bean.getStatic() != null && bean.getStatic().getMiniProgramPath() != null && !n_2.n(bean.getStatic().getMiniProgramPath()) &&
                            bean.getStatic().getMiniProgramAPPID() != null && !n_2.n(bean.getStatic().getMiniProgramAPPID());
            if (hasMiniProgram &&
                    MiniProgramHelper.companion.isAvailable()) {
                MiniProgramHelper.companion.launch(context,
                        bean.getStatic() != null && bean.getStatic().getMiniProgramPath() != null ? bean.getStatic().getMiniProgramPath() : "",
                        bean.getStatic() != null && bean.getStatic().getMiniProgramAPPID() != null ? bean.getStatic().getMiniProgramAPPID() : "");
                return;
            }
            String appH5Url = bean != null && bean.getStatic() != null ? bean.getStatic().getAppH5Url() : null;
            if (appH5Url == null || n_2.n(appH5Url)) {
                return;
            }
            //并跳转到链接的h5页面
            Router.Companion.openPage$default(Router.companion, (Activity) (context instanceof Activity ? context : null),
                    bean != null && bean.getStatic() != null && bean.getStatic().getAppH5Url() != null ? bean.getStatic().getAppH5Url() : "",
                    bean != null && bean.getStatic() != null && bean.getStatic().getAppH5Url() != null ? bean.getStatic().getAppH5Url() : "",
                    null, 8, null);
        }
    }
}
