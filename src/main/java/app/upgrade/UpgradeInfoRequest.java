/*
 * Builds the UpgradeApi service from the shared ApiClient and returns a Retrofit Call for upgrade
 * info that has not yet been executed.
 */
package app.upgrade;

import app.api.UpgradeApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.UpgradeInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import retrofit2.Call;

public final class UpgradeInfoRequest extends BaseRepository {
    public final Call<ResponseBody<UpgradeInfoBean>> fetchUpgradeInfo() {
        return ApiClient.getInstance().create(UpgradeApi.class).getUpgradeInfo();
    }
}
