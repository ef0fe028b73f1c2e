/*
 * A Retrofit interface with one GET that takes no parameters. Its relative path resolves against
 * the client's base URL.
 */
package versionapi;

import com.velvoria.android.ibase.bean.AppVersion;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppVersionService {
    /**
     * 最新版本信息
     */
    @GET("app/v1/app/version")
    Call<ResponseBody<AppVersion>> getAppVersion();
}
