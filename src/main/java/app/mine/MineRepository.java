/*
 * Supplies the two profile requests, the profit index and the material resources. Each one is
 * returned as an unexecuted Retrofit Call built from a fresh MineProfitApi proxy, and the caller
 * enqueues or executes it.
 */
package app.mine;

import app.api.MineProfitApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.MineInfoBean;
import com.hs.niujuke.android.mine.bean.MineResourceBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;
import retrofit2.Call;

public final class MineRepository extends BaseRepository {
    public final Call<ResponseBody<MineInfoBean>> getMineInfo() {
        return ApiClient.getInstance().create(MineProfitApi.class).getProfitIndex();
    }

    public final Call<ResponseBody<MineResourceBean>> getMineResource() {
        return ApiClient.getInstance().create(MineProfitApi.class).getMaterial();
    }
}
