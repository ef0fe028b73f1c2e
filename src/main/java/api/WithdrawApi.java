/*
 * Repository over app.api.WithdrawApi; each call gets the proxy from ApiClient and returns the
 * Call unsent. This class has the same simple name, so the interface is always written with its
 * full name.
 */
package api;

import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 提现：提现信息、账单列表、提现（app.api.WithdrawApi 的仓库）
 */
public final class WithdrawApi extends BaseRepository {

    private app.api.WithdrawApi service() {
        return ApiClient.getInstance().create(app.api.WithdrawApi.class);
    }

    public final Call<ResponseBody<WithdrawInfoBean>> getWithdrawInfo() {
        return service().getPayInfo();
    }

    /**
     * wp is passed unchanged to getBillList, and the list reply is typed as a ResponseListBody of
     * WithdrawItemBean.
     */
    public final Call<ResponseListBody<WithdrawItemBean, ResultBean<WithdrawItemBean>>> getWithdrawList(String wp) {
        return service().getBillList(wp);
    }

    /**
     * The params map is forwarded as is.
     */
    public final Call<ResponseNoResult> withdraw(HashMap<String, String> params) {
        return service().withdraw(params);
    }
}
