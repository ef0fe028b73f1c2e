/*
 * Forwards push-switch and speaker-device requests to PushApi. The proxy is built per call from
 * the shared ApiClient, and each method returns an unsent Call.
 */
package speech;

import app.api.PushApi;

import com.hs.niujuke.android.mine.bean.DeviceInfo;
import com.hs.niujuke.android.mine.bean.PushSwitchBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 语音播报：推送开关、音箱设备信息、绑定与解绑（app.api.PushApi）
 */
public final class SpeechSetApi extends BaseRepository {

    private PushApi service() {
        return ApiClient.getInstance().create(PushApi.class);
    }

    /**
     * getDeviceInfo and requestDeviceInfo send the same request with the same shop id, so either
     * can be used.
     */
    public final Call<ResponseBody<DeviceInfo>> getDeviceInfo(String shopId) {
        return service().getDeviceInfo(shopId);
    }

    public final Call<ResponseBody<DeviceInfo>> requestDeviceInfo(String shopId) {
        return service().getDeviceInfo(shopId);
    }

    /**
     * Takes no parameters and maps to PushApi.isOpenPush.
     */
    public final Call<ResponseBody<PushSwitchBean>> getPushSwitch() {
        return service().isOpenPush();
    }

    /**
     * Bind and unbind take maps built by the caller and pass them to PushApi unchanged.
     */
    public final Call<ResponseNoResult> bindDevice(HashMap<String, Object> params) {
        return service().bindDevice(params);
    }

    public final Call<ResponseNoResult> unbindDevice(HashMap<String, Object> params) {
        return service().unbindDevice(params);
    }
}
