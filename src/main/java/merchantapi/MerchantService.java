package merchantapi;

import com.hs.niujuke.android.merchant.bean.MerchantListItem;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MerchantService {
    /**
     * 商家列表（status 0 = 全部）
     */
    @GET("app/shop/v2/merchant/list")
    Call<ResponseListBody<MerchantListItem, ResultBean<MerchantListItem>>> getMerchantList(@Query("status") int status, @Query("wp") String wp);
}
