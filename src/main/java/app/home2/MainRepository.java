/*
 * Builds a Retrofit call for the app version endpoint through the shared ApiClient. The call comes
 * back unexecuted, so the caller chooses whether to execute it or enqueue it.
 */
package app.home2;

import com.velvoria.android.ibase.bean.AppVersion;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import retrofit2.Call;

import versionapi.AppVersionService;

import ui.base.BaseRepository;

public final class MainRepository extends BaseRepository {
    public final Call<ResponseBody<AppVersion>> fetchAppVersion(){
        return ApiClient.getInstance().create(AppVersionService.class)
                .getAppVersion();
    }

}
