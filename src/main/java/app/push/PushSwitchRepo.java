package app.push;

import app.api.PushApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.PushSwitchBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import net.ApiClient;

import pf.b_2;

/**
 * 推送开关
 */
public final class PushSwitchRepo extends BaseRepository {
    public final b_2<ResponseBody<PushSwitchBean>> getPushSwitch() {
        return ApiClient.getInstance().create(PushApi.class).isOpenPush();
    }

    public final b_2<ResponseBody<PushSwitchBean>> setPushSwitch(String isOpen) {
        Intrinsics.checkNotNullParameter(isOpen, "isOpen");
        return ApiClient.getInstance().create(PushApi.class).switchPush(isOpen);
    }
}
