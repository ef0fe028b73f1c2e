/*
 * Declares the app's HTTP API for Retrofit. Each method returns an unexecuted Call that wraps a
 * ResponseBody of the named bean, and each relative path resolves against the Retrofit base URL.
 * The form-encoded posts send a map, so each key becomes a field name; upload sends a list of
 * multipart parts. The GET methods take no arguments, except the image-code request, which sends
 * one "key" query parameter.
 */
package db;

import com.velvoria.android.common.bean.GoodTransBean;
import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.common.bean.ShopInviterBean;
import com.velvoria.android.common.bean.SimpleSuccessBean;
import com.velvoria.android.common.bean.UploadResBean;
import com.velvoria.android.ibase.bean.AuthStatusBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit rejects a null FieldMap or null keys and values there, so callers must pass maps
 * without null entries; in postTransLinkByMap the Object values are turned into strings by
 * Retrofit's string conversion before they are encoded.
 */
public interface ApiService {
    /**
     * 提交表单
     */
    @FormUrlEncoded
    @POST("app/v1/form/submit")
    Call<ResponseBody<Boolean>> submitForm(@FieldMap HashMap<String, String> map);

    /**
     * 图形验证码
     */
    @GET("app/v1/user/imgCode")
    Call<ResponseBody<ImgCodeBean>> getImageCode(@Query("key") String key);

    /**
     * 初始化信息（用户、服务配置、底部导航）
     */
    @GET("app/v1/init/info")
    Call<ResponseBody<InitInfoBean>> getInitInfo();

    /**
     * 上传图片或视频
     */
    @Multipart
    @POST("app/v1/upload/file")
    Call<ResponseBody<UploadResBean>> upload(@Part List<MultipartBody.Part> parts);

    /**
     * 资源位链接转链（参数取自跳转链接）
     */
    @FormUrlEncoded
    @POST("app/v1/resource/transLink")
    Call<ResponseBody<GoodTransBean>> postTransLink(@FieldMap HashMap<String, String> map);

    /**
     * 商品转链
     */
    @FormUrlEncoded
    @POST("app/v1/goods/transLink")
    Call<ResponseBody<GoodTransBean>> postTransLinkByMap(@FieldMap HashMap<String, Object> map);

    /**
     * 退出登录
     */
    @GET("app/v1/user/logout")
    Call<ResponseBody<SimpleSuccessBean>> quitLogin();

    /**
     * 日志上报
     */
    @FormUrlEncoded
    @POST("app/v1/log/upload")
    Call<ResponseBody<Object>> uploadLog(@FieldMap HashMap<String, String> map);

    /**
     * 门店邀请人
     */
    @GET("app/v1/user/inviter")
    Call<ResponseBody<ShopInviterBean>> getInviter();

    /**
     * 拼多多授权状态
     */
    @GET("app/v1/auth/pdd")
    Call<ResponseBody<AuthStatusBean>> pddAuth();

    /**
     * 淘宝授权状态
     */
    @GET("app/v1/auth/taobao")
    Call<ResponseBody<AuthStatusBean>> taoBaoAuth();
}
