/*
 * Wraps the broadcast endpoints of BroadcastApi as Retrofit Call objects. Every method gets a
 * fresh BroadcastApi proxy from the ApiClient singleton and returns the Call without running it,
 * so the caller must enqueue or execute it. Each method rejects a null argument with an exception
 * before any request is built.
 */
package app.broadcast;

import com.hs.niujuke.android.mine.bean.BroadcastSourceBean;
import com.hs.niujuke.android.mine.bean.DeviceBroadcastSetBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import app.api.BroadcastApi;
import network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import ui.base.BaseRepository;

public final class BroadcastRequest extends BaseRepository {
    public final Call<ResponseBody<BroadcastSourceBean>> requestBroadcastSource(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).reportSourceInfo(map);
    }

    public final Call<ResponseBody<DeviceBroadcastSetBean>> requestDeviceBroadcastSet(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return ApiClient.getInstance().create(BroadcastApi.class).getUserDeviceInfo(deviceId);
    }

    /**
     * The map is sent to the setReportSource endpoint.
     */
    public final Call<ResponseNoResult> modifyBroadcast(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).setReportSource(map);
    }

    /**
     * The map is sent to the updateDeviceSetting endpoint.
     */
    public final Call<ResponseNoResult> addBroadcast(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).updateDeviceSetting(map);
    }
}
