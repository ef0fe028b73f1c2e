/*
 * Requests a page of home items for an id through the shared ApiClient's HomeApi. It returns an
 * unexecuted Retrofit Call that the caller must enqueue or execute. The $default helper supplies
 * Kotlin-style default arguments.
 */
package app.home;

import app.homeapi.HomeApi;

import ui.base.BaseRepository;

import com.hs.niujuke.android.home.bean.HomeItemBean;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;

import network.ApiClient;
import retrofit2.Call;

public final class HomeItemRepository extends BaseRepository {
    // Fills in the default arguments for the parameters flagged in mask.
    public static Call fetchHomeItems$default(HomeItemRepository homeItemRepository, long id, String cursor, int pageSize, int mask, Object marker) {
        if ((mask & 2) != 0) {
            cursor = null;
        }
        if ((mask & 4) != 0) {
            pageSize = 50;
        }
        return homeItemRepository.fetchHomeItems(id, cursor, pageSize);
    }

    public final Call<ResponseListBody<HomeItemBean, ResultBean<HomeItemBean>>> fetchHomeItems(long id, String cursor, int pageSize) {
        // Builds a new service proxy on every call; nothing is cached here.
        return ApiClient.getInstance().create(HomeApi.class).getHomeItemList(id, cursor, pageSize);
    }

}
