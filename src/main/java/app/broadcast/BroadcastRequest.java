package app.broadcast;

import com.hs.niujuke.android.mine.bean.BroadcastSourceBean;
import com.hs.niujuke.android.mine.bean.DeviceBroadcastSetBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import app.api.BroadcastApi;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import pf.b_2;
import ui.base.BaseRepository;

public final class BroadcastRequest extends BaseRepository {
    public final b_2<ResponseBody<BroadcastSourceBean>> requestBroadcastSource(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).reportSourceInfo(map);
    }

    public final b_2<ResponseBody<DeviceBroadcastSetBean>> requestDeviceBroadcastSet(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return ApiClient.getInstance().create(BroadcastApi.class).getUserDeviceInfo(deviceId);
    }

    public final b_2<ResponseNoResult> modifyBroadcast(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).setReportSource(map);
    }

    public final b_2<ResponseNoResult> addBroadcast(HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(BroadcastApi.class).updateDeviceSetting(map);
    }
}
