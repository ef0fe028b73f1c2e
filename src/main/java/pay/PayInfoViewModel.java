/*
 * Builds, without sending, a Retrofit call for payment info of the given type through the shared
 * ApiClient; the caller must execute or enqueue it.
 */
package pay;

import ui.base.BaseRepository;

import com.hs.niujuke.android.merchant.bean.PayInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import api.PayApi;

import network.ApiClient;

import retrofit2.Call;

public final class PayInfoViewModel extends BaseRepository {

    /**
     * 获取支付信息
     */
    public final Call<ResponseBody<PayInfoBean>> fetchPayInfo(int type) {
        return ApiClient.getInstance().create(PayApi.class).getPayInfo(type);
    }

}
