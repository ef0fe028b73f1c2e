/*
 * Repository for merchant registration calls. Each public method gets the MerchantService proxy
 * from ApiClient and returns its Call unsent, so the caller decides when and on which thread it
 * runs. Nothing is kept between calls, because every method asks ApiClient again.
 */
package api;

import com.hs.niujuke.android.merchant.bean.BrandBean;
import com.hs.niujuke.android.merchant.bean.BrandCategory;
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean;
import com.hs.niujuke.android.merchant.bean.SelectListBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.ArrayList;

import merchantapi.MerchantService;
import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/** 商家登记：草稿、品牌、价格、类目、选项和保存。 */
public final class ApiService extends BaseRepository {

    private static MerchantService service() {
        return ApiClient.getInstance().create(MerchantService.class);
    }

    public final Call<ResponseBody<MerchantDetailBean>> getMerchantDetail(int id) {
        return service().getMerchantDetail(id);
    }

    public final Call<ResponseBody<BrandBean>> getBrandList() {
        return service().getBrandList();
    }

    /**
     * brandId and storeCount are forwarded unchanged, and the price list comes back in the same
     * BrandBean shape as getBrandList.
     */
    public final Call<ResponseBody<BrandBean>> getBrandCalPriceList(int brandId, int storeCount) {
        return service().getBrandCalPriceList(brandId, storeCount);
    }

    public final Call<ResponseBody<ArrayList<BrandCategory>>> getBrandCategories(int brandId) {
        return service().getBrandCategories(brandId);
    }

    public final Call<ResponseBody<SelectListBean>> getSelectList() {
        return service().getSelectList();
    }

    /**
     * Saving goes through getMerchantDetailByBody, and the reply is the merchant detail as the
     * server returns it.
     */
    public final Call<ResponseBody<MerchantDetailBean>> saveMerchant(MerchantDetailBean bean) {
        return service().getMerchantDetailByBody(bean);
    }
}
