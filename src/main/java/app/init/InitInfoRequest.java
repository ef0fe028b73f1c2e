/*
 * Builds Retrofit calls for start-up data and the login verification steps, none of them executed
 * here. requestInitInfo and getCode use a fresh InitApi proxy from ApiClient, while requestCaptcha
 * passes the phone number to getImageCode, which it inherits from BaseRepository.
 */
package app.init;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.init.api.InitApi;
import network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import ui.base.BaseRepository;

public final class InitInfoRequest extends BaseRepository {
    public final Call<ResponseBody<InitInfoBean>> requestInitInfo(HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(InitApi.class).initInfo(map);
    }

    /** 登录前的图形验证码（按手机号取） */
    public final Call<ResponseBody<ImgCodeBean>> requestCaptcha(String phone) {
        // Passes the phone number straight on with no null check, unlike requestInitInfo.
        return getImageCode(phone);
    }

    /** 图形验证码通过后发短信验证码 */
    public final Call<ResponseBody<Boolean>> getCode(HashMap<String, String> map) {
        // The map goes to the sendSmsCode endpoint with no null check.
        return ApiClient.getInstance().create(InitApi.class).sendSmsCode(map);
    }
}
