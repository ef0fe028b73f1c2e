/*
 * Declares Retrofit endpoints for home data, categories, brand lists and details, the NiuRenQuan
 * types and submit form, and the auth center top block and list. Each method returns an unexecuted
 * Call whose body is parsed into the ResponseBody or ResponseListBody wrapper types.
 */
package app.homeapi;

import com.hs.niujuke.android.home.bean.AuthData;
import com.hs.niujuke.android.home.bean.AuthItem;
import com.hs.niujuke.android.home.bean.HomeDataBean;
import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.hs.niujuke.android.home.bean.HomeTab;
import com.hs.niujuke.android.home.bean.NiuRenQuanData;
import com.hs.niujuke.android.home.bean.NiuRenQuanSubmitBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 首页、品牌、牛人圈、授权中心接口
 */
public interface HomeApi {

    @GET("app/v1/home/index")
    Call<ResponseBody<HomeDataBean>> getHomeData();

    @GET("app/v1/home/category")
    Call<ResponseBody<List<HomeTab>>> getCategory();

    /**
     * id, wp and pageSize become query parameters. Retrofit leaves a null wp out of the URL, while
     * id and pageSize are primitives and are always sent.
     */
    @GET("app/v1/home/brandList")
    Call<ResponseListBody<HomeItemBean, ResultBean<HomeItemBean>>> getHomeItemList(@Query("id") long id, @Query("wp") String wp, @Query("pageSize") int pageSize);

    @GET("app/v1/home/brandDetail")
    Call<ResponseBody<HomeItemBean>> getBrandDetail(@Query("id") String id);

    @GET("app/v1/niurenquan/types")
    Call<ResponseBody<NiuRenQuanData>> getNiuRenQuanTypes();

    @FormUrlEncoded
    @POST("app/v1/niurenquan/submit")
    Call<ResponseBody<NiuRenQuanSubmitBean>> submitNiuRenQuan(@FieldMap Map<String, Object> params);

    @GET("app/v1/authCenter/top")
    Call<ResponseBody<AuthData>> getAuthCenterTop();

    /**
     * Each params entry becomes one query parameter, and Retrofit rejects a null key or value.
     */
    @GET("app/v1/authCenter/list")
    Call<ResponseListBody<AuthItem, ResultBean<AuthItem>>> getAuthCenterList(@QueryMap Map<String, Object> params);
}
