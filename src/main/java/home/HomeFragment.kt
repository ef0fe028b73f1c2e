package home

import androidx.databinding.ViewDataBinding
import app.mvvm.BaseMvvmFragment
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.ui.home.home.HomeVM

/**
 * 首页
 */
class HomeFragment : BaseMvvmFragment<ViewDataBinding, HomeVM>() {
    override fun getLayoutId() = R.layout.fragment_new_home

    override fun getViewModelClass() = HomeVM::class.java
}
