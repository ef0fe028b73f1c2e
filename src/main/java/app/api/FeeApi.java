/*
 * Two Retrofit calls that both decode a ResponseNoResult. One is a POST that serializes a
 * parameter map as the body, and the other is a parameterless GET.
 */
package app.api;

import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FeeApi {

    @POST("app/v1/fee/bindPayInfo")
    public Call<ResponseNoResult> bindPayInfo(@Body HashMap<String,Object> params);
    @GET("app/v1/fee/sendSms")
    public Call<ResponseNoResult> sendSms();
}
