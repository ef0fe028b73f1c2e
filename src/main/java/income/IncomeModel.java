/*
 * Repository that turns an order-list query map into an unexecuted Retrofit call through OrderApi.
 * The map is sent as given, and the caller runs the call.
 */
package income;

import app.api.OrderApi;

import com.hs.niujuke.android.mine.bean.OrderListResultBean;
import com.velvoria.android.common.bean.OrderBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 分成明细：订单列表（app.api.OrderApi）
 */
public final class IncomeModel extends BaseRepository {

    public final Call<ResponseListBody<OrderBean, OrderListResultBean>> getOrderList(HashMap<String, Object> params) {
        return ApiClient.getInstance().create(OrderApi.class).getOrderList(params);
    }
}
