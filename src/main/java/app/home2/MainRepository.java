package app.home2;

import com.velvoria.android.ibase.bean.AppVersion;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import pf.b_2;

import versionapi.AppVersionService;

import ui.base.BaseRepository;

public final class MainRepository extends BaseRepository {
    public final b_2<ResponseBody<AppVersion>> fetchAppVersion(){
        return ApiClient.getInstance().create(AppVersionService.class)
                .getAppVersion();
    }

}
