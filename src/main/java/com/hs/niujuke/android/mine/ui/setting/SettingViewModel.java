/*
 * Backs the settings screen. It fills three observable fields (nickname, phone and avatar URL)
 * from the user info held by InitInfoHolder. Its click handlers do one of four things: navigate by
 * route, open a page whose URL comes from the service config, launch the system app-details
 * screen, or open the app-scheme logout URL. Data flows one way at init, from InitInfoHolder into
 * the fields; after that, nickName changes only through SettingActivity's "modifyName" observer.
 * Each URL handler reads InitInfoHolder at click time instead of keeping a copy.
 */
package com.hs.niujuke.android.mine.ui.setting;

import app.core.AppContextHolder;

import session.InitInfoHolder;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import ui.base.LoginEventHandler;

import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;
import com.velvoria.android.ibase.bean.UserInfo;

import i9.SettingModel;

import app.util.ActivityUtils;
import app.util.Router;


/**
 * 设置页 viewModel
 */
public final class SettingViewModel extends CommonViewModel<LoginEventHandler, SettingModel> {
    /**
     * Bound by the layout; filled in onInitData and overwritten by the activity after a rename.
     */
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    @Override
    public void initModel() {
        super.initModel();
        // Fills the fields as part of model setup, so the screen has user data as soon as the
        // model exists.
        onInitData();
    }

    @Override
    public void onInitData() {
        super.onInitData();

        // Each field re-reads InitInfoHolder with its own null checks; missing init info or user
        // info sets that field to null, not to the empty string it started with.
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        UserInfo userInfo = info != null ? info.getUserInfo() : null;
        nickName.set(userInfo != null ? userInfo.getNickName() : null);
        InitInfoBean info1 = InitInfoHolder.INSTANCE.getInitInfo();
        UserInfo userInfo1 = info1 != null ? info1.getUserInfo() : null;
        phone.set(userInfo1 != null ? userInfo1.getPhone() : null);
        InitInfoBean info2 = InitInfoHolder.INSTANCE.getInitInfo();
        UserInfo userInfo2 = info2 != null ? info2.getUserInfo() : null;
        avatarUrl.set(userInfo2 != null ? userInfo2.getAvatarUrl() : null);
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    @Override
    public SettingModel createModel() {
        return new SettingModel();
    }

    public final ObservableField<String> getNickName() {
        return nickName;
    }

    public final ObservableField<String> getPhone() {
        return phone;
    }

    public final ObservableField<String> getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The View argument fits the data-binding click signature; only the route decides where this
     * goes.
     */
    public final void openNickNameSetting(View view) {
        Router.INSTANCE.navigate("/setting/nickName");
    }
/**
 * 个人信息采集清单
 */
public final void openPersonalInfo(View view) {
    // A missing init info, service config or URL becomes an empty string, so postStartActivity is
    // called on every click, with "" when nothing is configured; the four handlers below follow
    // the same pattern.
    InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
    ServiceConfig config = info != null ? info.getServiceConfig() : null;
    String url = config != null ? config.getPersonalInfo() : null;
    postStartActivity(url != null ? url : "");
}
    /**
     * app权限
     */
    public final void openPermissionsScenario(View view) {
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        ServiceConfig config = info != null ? info.getServiceConfig() : null;
        String url = config != null ? config.getPermissionsScenario() : null;
        postStartActivity(url != null ? url : "");
    }

    /**
     * 第三方sdk
     */
    public final void openSdkInfo(View view) {
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        ServiceConfig config = info != null ? info.getServiceConfig() : null;
        String url = config != null ? config.getSdkInfo() : null;
        postStartActivity(url != null ? url : "");
    }
    /**
     * 用户协议
     */
    public final void openUserAgreement(View view) {
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        ServiceConfig config = info != null ? info.getServiceConfig() : null;
        String url = config != null ? config.getUserAgreement() : null;
        postStartActivity(url != null ? url : "");
    }
    /**
     * 隐私政策
     */
    public final void openPrivacyPolicy(View view) {
        InitInfoBean info = InitInfoHolder.INSTANCE.getInitInfo();
        ServiceConfig config = info != null ? info.getServiceConfig() : null;
        String url = config != null ? config.getPrivacyPolicy() : null;
        postStartActivity(url != null ? url : "");
    }

    /**
     * 关于
     */
    public final void openAbout(View view) {
        Router.INSTANCE.navigate("/mine/about");
    }

    /**
     * 账户注销
     */
    public final void openCancelAccount(View view) {
        Router.INSTANCE.navigate("/setting/cancelAccount");
    }

    /**
     * 打开系统的应用详情设置页
     */
    public final void openAppSettings(View view) {
        // FLAG_ACTIVITY_NEW_TASK is required because the intent starts from the application
        // context rather than from an activity.
        Intent intent = new Intent();
        Application app = AppContextHolder.instance;

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI names this app, so the system opens this app's own details page.
        Uri uri = Uri.fromParts("package", app.getPackageName(), null);
        intent.setData(uri);
        app.startActivity(intent);
    }

    /**
     * 下载我的数据
     *
     */
    public final void openDownloadUserInfo(View view) {
        Router.INSTANCE.navigate("/mine/downloaduserinfo");
    }
/**
 * 登出app
 */
public final void logout(View view) {
    Router.INSTANCE.openUrl(ActivityUtils.getActivity(view), AppContextHolder.instance.getAppScheme() + "://user/logout", "");
}

}
