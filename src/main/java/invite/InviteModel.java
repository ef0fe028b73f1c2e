/*
 * Repository with two unexecuted calls that return the same InviteBean shape. One comes from
 * AgentInviteApi's agent invite endpoint and the other from its merchant invite endpoint.
 */
package invite;

import app.api.AgentInviteApi;

import com.hs.niujuke.android.mine.bean.InviteBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 邀请好友、邀请店铺的海报与邀请信息（app.api.AgentInviteApi）
 */
public final class InviteModel extends BaseRepository {

    public final Call<ResponseBody<InviteBean>> getInviteData() {
        return ApiClient.getInstance().create(AgentInviteApi.class).getInviteAgentInfo();
    }

    public final Call<ResponseBody<InviteBean>> getShopInviteData() {
        return ApiClient.getInstance().create(AgentInviteApi.class).getInviteMerchantInfo();
    }
}
