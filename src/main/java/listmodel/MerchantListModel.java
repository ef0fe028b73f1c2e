/*
 * Builds an unexecuted merchant-list call through MerchantService, passing status and wp straight
 * through as query parameters. The caller runs the call and reads the list and result bean from
 * the response.
 */
package listmodel;

import com.hs.niujuke.android.merchant.bean.MerchantListItem;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;

import merchantapi.MerchantService;
import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/** 商家列表：按状态分页取商家登记记录。 */
public final class MerchantListModel extends BaseRepository {

    public final Call<ResponseListBody<MerchantListItem, ResultBean<MerchantListItem>>> getMerchantList(int status, String wp) {
        return ApiClient.getInstance().create(MerchantService.class).getMerchantList(status, wp);
    }
}
