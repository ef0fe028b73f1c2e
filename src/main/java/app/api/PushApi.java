/*
 * Retrofit GET calls for the push switch and device binding endpoints. None of them has a request
 * body, so every argument travels as query parameters.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.DeviceInfo;
import com.hs.niujuke.android.mine.bean.PushSwitchBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PushApi {

    /**
     * isOpen is sent as text, and a null value drops the parameter from the query.
     */
    @GET("app/shop/v2/user/switchPush")
    public Call<ResponseBody<PushSwitchBean>> switchPush(@Query("isOpen") String isOpen);

    @GET("app/shop/v2/user/bindDevice")
    public Call<ResponseNoResult> bindDevice(@QueryMap HashMap<String,Object> params);
    @GET("app/shop/v2/user/isOpenPush")
    public Call<ResponseBody<PushSwitchBean>> isOpenPush();

    /**
     * This method has no public modifier, but interface methods are implicitly public, so it
     * behaves exactly like the others.
     */
    @GET("app/shop/v2/user/unbindDevice")
    Call<ResponseNoResult> unbindDevice(@QueryMap HashMap<String,Object> params);

    @GET("app/shop/v2/user/deviceInfo")
    public Call<ResponseBody<DeviceInfo>> getDeviceInfo(@Query("shopId") String shopId);
}
