/*
 * Repository for the staff and role dialogs. Most calls go to the PersonnelApi proxy from
 * service(), the SMS code goes through the nested form-encoded Service, and the image code is
 * delegated to the inherited getImageCode. Each method returns an unsent Retrofit Call.
 */
package api;

import app.api.PersonnelApi;

import com.hs.niujuke.android.mine.bean.PMJSBean;
import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import ui.base.BaseRepository;

/**
 * 员工与角色弹窗：短信与图形验证码、添加员工、添加与修改角色、角色与数据权限列表
 */
public class DialogApi extends BaseRepository {

    private PersonnelApi service() {
        return ApiClient.getInstance().create(PersonnelApi.class);
    }

    /**
     * Each map entry becomes one form field; Retrofit throws an exception if a FieldMap holds a
     * null key or value.
     */
    public final Call<ResponseBody<Boolean>> sendSmsCode(HashMap<String, String> params) {
        return ApiClient.getInstance().create(Service.class).sendSmsCode(params);
    }

    public final Call<ResponseBody<ImgCodeBean>> getImgCode(String phone) {
        return getImageCode(phone);
    }

    public final Call<ResponseNoResult> addPm(HashMap<String, Object> params) {
        return service().addSubaccount(params);
    }

    /**
     * getPmjsList and getPermissionList both yield PMJSBean, from getRoleList and getRoleTypeList
     * respectively.
     */
    public final Call<ResponseBody<PMJSBean>> getPmjsList() {
        return service().getRoleList();
    }

    public final Call<ResponseNoResult> addRole(HashMap<String, Object> params) {
        return service().addRole(params);
    }

    public final Call<ResponseNoResult> updateRole(HashMap<String, Object> params) {
        return service().updateRole(params);
    }

    public final Call<ResponseBody<PMJSBean>> getPermissionList() {
        return service().getRoleTypeList();
    }

    public interface Service {
        /**
         * 子账号业务的短信验证码 {phone, bizCode}
         */
        @FormUrlEncoded
        @POST("app/shop/v2/subaccount/smsCode")
        Call<ResponseBody<Boolean>> sendSmsCode(@FieldMap HashMap<String, String> params);
    }
}
