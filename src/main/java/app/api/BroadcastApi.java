/*
 * Retrofit interface for device broadcast settings. Three GET calls send their inputs as query
 * parameters, and one POST sends a settings object as the request body.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.BroadcastSourceBean;
import com.hs.niujuke.android.mine.bean.DeviceBroadcastSetBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 语音播报
 */
public interface BroadcastApi {

    /**
     * Each map entry becomes a query parameter. Retrofit rejects a null key or a null value in the
     * map when it builds the request.
     */
    @GET("app/shop/v2/broadcast/device/reportSourceInfo")
    public Call<ResponseBody<BroadcastSourceBean>> reportSourceInfo(@QueryMap HashMap<String,Object> params);
    /**
     * If deviceId is null, Retrofit leaves the parameter out of the query entirely.
     */
    @GET("app/shop/v2/broadcast/device/userDeviceInfo")
    public Call<ResponseBody<DeviceBroadcastSetBean>> getUserDeviceInfo(@Query("deviceId") String deviceId);

    @GET("app/shop/v2/broadcast/device/setReportSource")
    public Call<ResponseNoResult> setReportSource(@QueryMap HashMap<String,Object> params);

    /**
     * The body is typed Object, so the payload's shape comes from the runtime class the caller
     * passes, serialized by the configured converter.
     */
    @POST("app/shop/v2/broadcast/device/setting/set")
    public Call<ResponseNoResult> updateDeviceSetting(@Body Object obj);


}
