/*
 * Builds the HTML text for the privacy dialog from the service config held by InitInfoHolder. Each
 * link is the app's own scheme plus a common webview route, with the target URL encoded as a query
 * parameter. The links are inserted into a format string resource and parsed with Html.fromHtml.
 * Both methods return null when the config or a needed URL is missing.
 */
package com.hs.niujuke.android.app.ui.splash;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import ui.base.BaseRepository;

import app.core.AppContextHolder;
import session.InitInfoHolder;

import com.hs.niujuke.android.R;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import java.net.URLEncoder;
import java.util.Arrays;

public final class PrivacyAgreementDialogVM extends IBaseDialogViewModel<BaseRepository> {
    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    /**
     * Returns null unless init info, its service config and a non-empty SDK info URL all exist.
     */
    public final Spanned getSdkInfoText() {
        ServiceConfig serviceConfig;
        Spanned spanned = null;

        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        if(info!=null){
             serviceConfig = info.getServiceConfig();
        }else{
             serviceConfig = null;
        }
        if (serviceConfig != null && !TextUtils.isEmpty(serviceConfig.getSdkInfo())) {
            String string = AppContextHolder.Companion.requireInstance().getString(R.string.permission_pricacy_text);;
            String url = AppContextHolder.Companion.requireInstance().getAppScheme() + "://common/system/webview?url=" + URLEncoder.encode(serviceConfig.getSdkInfo());
            String format = String.format(string, Arrays.copyOf(new Object[]{url}, 1));
            spanned = Html.fromHtml(format);
        }
        return spanned;
    }

    public final Spanned getPrivacyDialogText() {
        ServiceConfig serviceConfig;
        Spanned spanned = null;
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        if(info!=null){
            serviceConfig = info.getServiceConfig();
        }else{
            serviceConfig = null;
        }
        // Both the user agreement and the privacy policy URLs are needed; if either is empty, no
        // text is built.
        if (serviceConfig == null || TextUtils.isEmpty(serviceConfig.getUserAgreement())
                || TextUtils.isEmpty(serviceConfig.getPrivacyPolicy())) {
            return null;
        }

        String string = AppContextHolder.Companion.requireInstance().getString(R.string.permission_pricacy_dialog);
        String url = AppContextHolder.Companion.requireInstance().getAppScheme() + "://common/system/webview?url="
                + URLEncoder.encode(serviceConfig.getPrivacyPolicy());
        String url2 = AppContextHolder.Companion.requireInstance().getAppScheme() + "://common/system/webview?url="
                + URLEncoder.encode(serviceConfig.getUserAgreement());
        // Argument order matters: the privacy policy link fills the first format slot and the user
        // agreement link fills the second.
        String format = String.format(string, Arrays.copyOf(new Object[]{url,url2}, 2));

        spanned = Html.fromHtml(format);
        return spanned;
    }


}
