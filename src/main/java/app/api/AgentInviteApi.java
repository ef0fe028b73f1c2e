/*
 * Declares two parameterless Retrofit GET calls, each returning an InviteBean inside a
 * ResponseBody. Both paths start with a slash, so Retrofit resolves them from the base URL's host
 * root.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.InviteBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AgentInviteApi {

    /**
     * 获取代理招募信息
     */
    @GET("/app/v1/agent/user/inviteAgentInfo")
    Call<ResponseBody<InviteBean>> getInviteAgentInfo();


    /**
     * 获取商家招募信息
     */
    @GET("/app/v1/agent/user/inviteMerchantInfo")
    Call<ResponseBody<InviteBean>> getInviteMerchantInfo();

}
