/*
 * Three parameterless Retrofit GET calls, each wrapping a different bean in a ResponseBody. Only
 * getMaterial's path begins with a slash, so it resolves from the base URL's host root while the
 * other two are relative to the base path.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.MineInfoBean;
import com.hs.niujuke.android.mine.bean.MineResourceBean;
import com.hs.niujuke.android.mine.bean.SignOutInfo;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MineProfitApi {
    /**
     * 获取收益首页信息
     */
    @GET("app/v1/profit/index")
    Call<ResponseBody<MineInfoBean>> getProfitIndex();

    /**
     * 招募资料
     */
    @GET("/app/v1/profit/material")
    Call<ResponseBody<MineResourceBean>> getMaterial();


    //获取注销协议
    @GET("app/v1/agent/closeAccountInfo")
    Call<ResponseBody<SignOutInfo>> getCloseAccountInfo();
}
