/*
 * Builds, without sending, the two Retrofit calls for closing an account: the closing notice comes
 * through MineProfitApi, and the close request is posted through the nested Service.
 */
package api;

import app.api.MineProfitApi;

import com.hs.niujuke.android.mine.bean.SignOutInfo;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.POST;
import ui.base.BaseRepository;

/**
 * 账号注销：注销须知、注销
 */
public final class AccountApi extends BaseRepository {

    /**
     * A Retrofit Call does nothing until the caller executes or enqueues it, and each Call can run
     * only once.
     */
    public final Call<ResponseBody<SignOutInfo>> cancelReasonInfo() {
        return ApiClient.getInstance().create(MineProfitApi.class).getCloseAccountInfo();
    }

    public final Call<ResponseNoResult> cancelAccount() {
        return ApiClient.getInstance().create(Service.class).closeAccount();
    }

    public interface Service {
        /**
         * 注销账号
         */
        @POST("app/v1/agent/closeAccount")
        Call<ResponseNoResult> closeAccount();
    }
}
