package app.init;

import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.init.api.InitApi;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import pf.b_2;
import ui.base.BaseRepository;

public final class InitInfoRequest extends BaseRepository {
    public final b_2<ResponseBody<InitInfoBean>> requestInitInfo(HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(InitApi.class).initInfo(map);
    }
}
