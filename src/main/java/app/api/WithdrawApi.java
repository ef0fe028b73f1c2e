/*
 * Retrofit calls that read pay info, fetch the bill list filtered by a wp query value, and post a
 * withdrawal whose body is a string-to-string map.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawApi {
    /**
     * 获取提现信息
     */
    @GET ("app/v1/fee/payInfo")
    Call<ResponseBody<WithdrawInfoBean>> getPayInfo();

    /**
     * 获取账单列表
     */
    @GET("app/v1/fee/billList")
    Call<ResponseListBody<WithdrawItemBean, ResultBean<WithdrawItemBean>>> getBillList(@Query ("wp") String wp);

    /**
     * 提现
     */
    @POST("app/v1/fee/withdraw")
    Call<ResponseNoResult> withdraw(@Body Map<String, String> param);
}
