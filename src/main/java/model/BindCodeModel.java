/*
 * Each method builds the InitApi service from the shared ApiClient and returns the Retrofit Call
 * unsent. The caller must execute or enqueue it.
 */
package model;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.init.api.InitApi;
import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/** 绑定邀请人口令：按口令查邀请人（头像、昵称），再绑定。 */
public final class BindCodeModel extends BaseRepository {

    /**
     * Sends the invite code as the only argument to InitApi.getInviterInfo.
     */
    public final Call<ResponseBody<ImgCodeBean>> getImgCode(String inviteCode) {
        return ApiClient.getInstance().create(InitApi.class).getInviterInfo(inviteCode);
    }

    public final Call<ResponseBody<Boolean>> bindInviteCode(HashMap<String, String> map) {
        return ApiClient.getInstance().create(InitApi.class).bindInviteCode(map);
    }
}
