/*
 * A single parameterless Retrofit GET whose response wraps an UpgradeInfoBean in a ResponseBody;
 * its path is relative to the base URL.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.UpgradeInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpgradeApi {

    /**
     * 获取个人信息升级资料
     */
    @GET ("app/v1/agent/user/getUpgradeInfo")
    Call<ResponseBody<UpgradeInfoBean>> getUpgradeInfo();
}
