/*
 * A single Retrofit GET that takes all of its query parameters from a caller-built map. The
 * response carries OrderBean list items together with an OrderListResultBean.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.OrderListResultBean;
import com.velvoria.android.common.bean.OrderBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OrderApi {
    /**
     * 订单列表
     */
    @GET ("app/v1/order/list")
    Call<ResponseListBody<OrderBean, OrderListResultBean>> getOrderList(@QueryMap HashMap<String, Object> params);
}
