/*
 * Forwards four fan-related requests to TeamApi. service() builds a fresh TeamApi proxy from the
 * shared ApiClient on each call, and every method returns its Call without running it.
 */
package repository;

import app.api.TeamApi;

import com.hs.niujuke.android.mine.bean.FansDetailBean;
import com.hs.niujuke.android.mine.bean.FansInviteBean;
import com.hs.niujuke.android.mine.bean.FansListResultBean;
import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.bean.MineFenSiItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;
import java.util.List;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 粉丝：列表、排序方式、导师微信、粉丝详情（app.api.TeamApi）
 */
public final class BaseContentBinding extends BaseRepository {

    private TeamApi service() {
        return ApiClient.getInstance().create(TeamApi.class);
    }

    /**
     * The response pairs the item list with a FansListResultBean. params go to getTeamList as
     * given.
     */
    public final Call<ResponseListBody<MineFenSiItemBean, FansListResultBean>> getFansList(HashMap<String, Object> params) {
        return service().getTeamList(params);
    }

    /**
     * Takes no parameters and maps to TeamApi.getSortTypes.
     */
    public final Call<ResponseBody<List<FilterItem>>> getFilterList() {
        return service().getSortTypes();
    }

    /**
     * Takes no parameters and maps to TeamApi.getTutorWx.
     */
    public final Call<ResponseBody<FansInviteBean>> getFansInvite() {
        return service().getTutorWx();
    }

    /**
     * params go to TeamApi.getTeamDetail as given.
     */
    public final Call<ResponseBody<FansDetailBean>> requestFansDetail(HashMap<String, Object> params) {
        return service().getTeamDetail(params);
    }
}
