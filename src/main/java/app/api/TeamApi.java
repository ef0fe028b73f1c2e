package app.api;

import com.hs.niujuke.android.mine.bean.FansDetailBean;
import com.hs.niujuke.android.mine.bean.FansInviteBean;
import com.hs.niujuke.android.mine.bean.FansListResultBean;
import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.bean.MineFenSiItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 粉丝相关 api，包含:
 * 粉丝列表 + 筛选排序 + 查看粉丝详情
 */
public interface TeamApi {

    /**
     * 粉丝列表
     */
    @GET("/app/v1/team/list")
    Call<ResponseListBody<MineFenSiItemBean, FansListResultBean>> getTeamList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取筛选项列表
     */
    @GET("/app/v1/team/sortTypes")
    Call<ResponseBody<List<FilterItem>>> getSortTypes();

    /**
     * 粉丝详情
     */
    @GET("/app/v1/team/detail")
    Call<ResponseBody<FansDetailBean>> getTeamDetail(@QueryMap HashMap<String, Object> params);



    //获取导师的微信号
    @GET("/app/v1/agent/user/tutorWx")
    Call<ResponseBody<FansInviteBean>> getTutorWx();

}
