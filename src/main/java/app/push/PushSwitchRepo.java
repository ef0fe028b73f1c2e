/*
 * Wraps the two push-switch endpoints of PushApi. Each call gets a fresh service proxy from the
 * shared ApiClient and returns a Retrofit Call that has not run yet, so the caller decides how to
 * execute it and handle the response.
 */
package app.push;

import app.api.PushApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.PushSwitchBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;

import retrofit2.Call;

/**
 * 推送开关
 */
public final class PushSwitchRepo extends BaseRepository {
    public final Call<ResponseBody<PushSwitchBean>> getPushSwitch() {
        return ApiClient.getInstance().create(PushApi.class).isOpenPush();
    }

    public final Call<ResponseBody<PushSwitchBean>> setPushSwitch(String isOpen) {
        // isOpen must be non-null: the Kotlin check throws before any request is created.
        Intrinsics.checkNotNullParameter(isOpen, "isOpen");
        return ApiClient.getInstance().create(PushApi.class).switchPush(isOpen);
    }
}
