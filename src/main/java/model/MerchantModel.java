/*
 * Builds a MerchantService on the shared ApiClient and returns the unsent Call for the shop-info
 * request keyed by id. The caller runs it.
 */
package model;

import com.hs.niujuke.android.merchant.bean.MerchantInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import merchantapi.MerchantService;
import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/** 店铺资料 */
public final class MerchantModel extends BaseRepository {

    public final Call<ResponseBody<MerchantInfoBean>> getMerchantInfo(int id) {
        return ApiClient.getInstance().create(MerchantService.class).getMerchantInfo(id);
    }
}
