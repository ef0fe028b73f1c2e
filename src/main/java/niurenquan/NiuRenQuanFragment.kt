/*
 * Supplies only its layout and view model class to BaseMvvmFragment; everything else comes from
 * that base class.
 */
package niurenquan

import androidx.databinding.ViewDataBinding
import app.mvvm.BaseMvvmFragment
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.ui.home.niurenquan.NiuRenQuanVM

/**
 * 牛人圈
 */
class NiuRenQuanFragment : BaseMvvmFragment<ViewDataBinding, NiuRenQuanVM>() {
    override fun getLayoutId() = R.layout.fragment_niu_ren_quan

    override fun getViewModelClass() = NiuRenQuanVM::class.java
}
