/*
 * Retrofit interface for the merchant endpoints. The paths have no leading slash, so they resolve
 * under the path of the configured base URL. Reads use GET with query parameters, while image
 * recognition and saving use POST with a plain Object body serialized by the configured converter.
 * Every method returns an unexecuted Call whose body is wrapped in ResponseBody, except the list,
 * which uses ResponseListBody. Callers must run the Call themselves and check the wrapper before
 * using its data.
 */
package merchantapi;

import com.hs.niujuke.android.merchant.bean.BrandBean;
import com.hs.niujuke.android.merchant.bean.BrandCategory;
import com.hs.niujuke.android.merchant.bean.CardInfo;
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean;
import com.hs.niujuke.android.merchant.bean.MerchantInfoBean;
import com.hs.niujuke.android.merchant.bean.MerchantListItem;
import com.hs.niujuke.android.merchant.bean.MerchantOpenAccountInfo;
import com.hs.niujuke.android.merchant.bean.SelectListBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Merchant-specific reads take an int sent as the id query parameter. Brand price and category
 * lookups use brandId instead, and the list combines status with wp. Both POST methods accept any
 * object as the body, so a wrongly shaped body is caught only by the server's response.
 */
public interface MerchantService {
    /**
     * 商家列表（status 0 = 全部）
     */
    @GET("app/shop/v2/merchant/list")
    Call<ResponseListBody<MerchantListItem, ResultBean<MerchantListItem>>> getMerchantList(@Query("status") int status, @Query("wp") String wp);

    /**
     * 商家登记详情（草稿）
     */
    @GET("app/shop/v2/merchant/detail")
    Call<ResponseBody<MerchantDetailBean>> getMerchantDetail(@Query("id") int merchantId);

    /**
     * 证照识别 {imageUrl, biz}
     */
    @POST("app/shop/v2/merchant/recognizeImage")
    Call<ResponseBody<CardInfo>> getCardInfo(@Body Object body);

    /**
     * 保存草稿（isSubmit = 0）或提交（isSubmit = 1）
     */
    @POST("app/shop/v2/merchant/save")
    Call<ResponseBody<MerchantDetailBean>> getMerchantDetailByBody(@Body Object body);

    /**
     * 开户信息
     */
    @GET("app/shop/v2/merchant/openAccountInfo")
    Call<ResponseBody<MerchantOpenAccountInfo>> getOpenAccountInfo(@Query("id") int merchantId);

    /**
     * 店铺资料
     */
    @GET("app/shop/v2/merchant/info")
    Call<ResponseBody<MerchantInfoBean>> getMerchantInfo(@Query("id") int merchantId);

    /**
     * 品牌列表
     */
    @GET("app/shop/v2/merchant/brandList")
    Call<ResponseBody<BrandBean>> getBrandList();

    /**
     * 按品牌和店铺数计算价格
     */
    @GET("app/shop/v2/merchant/brandCalPrice")
    Call<ResponseBody<BrandBean>> getBrandCalPriceList(@Query("brandId") int brandId, @Query("storeCount") int storeCount);

    /**
     * 品牌的经营类目
     */
    @GET("app/shop/v2/merchant/brandCategories")
    Call<ResponseBody<ArrayList<BrandCategory>>> getBrandCategories(@Query("brandId") int brandId);

    /**
     * 平台、店铺类型选项
     */
    @GET("app/shop/v2/merchant/selectList")
    Call<ResponseBody<SelectListBean>> getSelectList();
}
