/*
 * Adds one phone-change request to the inherited DialogApi calls. It is built on PersonnelApi
 * through the shared ApiClient and returned unsent.
 */
package personnel;

import app.api.PersonnelApi;

import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;

/**
 * 员工换绑手机号（app.api.PersonnelApi）；短信验证码等随 DialogApi
 */
public final class PersonnelRepository extends api.DialogApi {

    public final Call<ResponseNoResult> changePhone(HashMap<String, Object> params) {
        return ApiClient.getInstance().create(PersonnelApi.class).updatePhone(params);
    }
}
