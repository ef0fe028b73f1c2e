/*
 * Builds Retrofit calls for binding an Alipay account. Each method creates a FeeApi client from
 * ApiClient and returns a Call that has not been executed, so the caller must enqueue or execute
 * it and handle the response.
 */
package b9;

import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import app.api.FeeApi;
import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 绑定支付宝：短信验证码、绑定（app.api.FeeApi）
 */
public final class BindZfbRepository extends BaseRepository {

    public final Call<ResponseNoResult> sendCode() {
        return ApiClient.getInstance().create(FeeApi.class).sendSms();
    }

    public final Call<ResponseNoResult> bindAlipay(HashMap<String, Object> params) {
        return ApiClient.getInstance().create(FeeApi.class).bindPayInfo(params);
    }
}
