package app.mine;

import app.api.MineProfitApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.MineInfoBean;
import com.hs.niujuke.android.mine.bean.MineResourceBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;
import pf.b_2;

public final class MineRepository extends BaseRepository {
    public final b_2<ResponseBody<MineInfoBean>> getMineInfo() {
        return ApiClient.getInstance().create(MineProfitApi.class).getProfitIndex();
    }

    public final b_2<ResponseBody<MineResourceBean>> getMineResource() {
        return ApiClient.getInstance().create(MineProfitApi.class).getMaterial();
    }
}
