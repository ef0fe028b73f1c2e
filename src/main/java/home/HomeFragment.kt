package home

import androidx.databinding.ViewDataBinding
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.ui.home.home.HomeVM
import ui.base.BaseRefreshMvvmFragment

/**
 * 首页：下拉刷新重新加载资源位与分类
 */
class HomeFragment : BaseRefreshMvvmFragment<ViewDataBinding, HomeVM>() {
    override fun getLayoutId() = R.layout.fragment_new_home

    override fun getViewModelClass() = HomeVM::class.java
}
