/*
 * Repository that returns unexecuted Retrofit calls for the home page data and the category list,
 * each built through ApiClient's create for HomeApi. The caller decides how to run them.
 */
package homepage

import app.homeapi.HomeApi
import com.hs.niujuke.android.home.bean.HomeDataBean
import com.hs.niujuke.android.home.bean.HomeTab
import com.velvoria.android.ibase.bean.ResponseBody
import network.ApiClient
import retrofit2.Call
import ui.base.BaseRepository

/**
 * 首页数据仓库：资源位与分类
 */
class BaseContentBinding : BaseRepository() {
    fun fetchHomeData(): Call<ResponseBody<HomeDataBean>> =
        ApiClient.getInstance().create(HomeApi::class.java).getHomeData()

    fun fetchCategory(): Call<ResponseBody<List<HomeTab>>> =
        ApiClient.getInstance().create(HomeApi::class.java).getCategory()
}
