/*
 * Retrofit interface for a merchant's payment info; the int id is sent as the id query parameter,
 * for example id=42.
 */
package api;

import com.hs.niujuke.android.merchant.bean.PayInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PayApi {
    /**
     * 商家付款信息（品牌、店铺、价格、付款码）
     */
    @GET("app/shop/v2/merchant/payInfo")
    Call<ResponseBody<PayInfoBean>> getPayInfo(@Query("id") int id);
}
