/*
 * Declares Retrofit calls for sign-in: the SMS code request, phone login returning InitInfoBean,
 * inviter lookup by code and inviter binding. The three POSTs are form-encoded, so each HashMap
 * entry is sent as one form field.
 */
package app.init.api;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The map parameters are typed as HashMap, so callers must pass that concrete class rather than
 * any Map, and Retrofit rejects null keys or values.
 */
public interface InitApi {
    /**
     * 手机号 + 短信验证码登录（phone, code），返回初始化信息（用户、sign）
     */
    @FormUrlEncoded
    @POST("app/v1/user/phoneLogin")
    Call<ResponseBody<InitInfoBean>> initInfo(@FieldMap HashMap<String, String> map);

    /**
     * 按邀请人口令查邀请人（avatar, name）
     */
    @GET("app/v1/user/inviterInfo")
    Call<ResponseBody<ImgCodeBean>> getInviterInfo(@Query("inviteCode") String inviteCode);

    /**
     * 绑定邀请人口令（inviteCode 为空即跳过）
     */
    @FormUrlEncoded
    @POST("app/v1/user/bindInviteCode")
    Call<ResponseBody<Boolean>> bindInviteCode(@FieldMap HashMap<String, String> map);

    /**
     * 图形验证码通过后发短信验证码（phone, code = 图形验证码, id = 图形验证码 id）
     */
    @FormUrlEncoded
    @POST("app/v1/user/smsCode")
    Call<ResponseBody<Boolean>> sendSmsCode(@FieldMap HashMap<String, String> map);
}
