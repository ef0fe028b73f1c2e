package merchant

import androidx.databinding.ViewDataBinding
import app.mvvm.BaseMvvmFragment
import com.hs.niujuke.android.R
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM

/**
 * 商家列表
 */
class MerchantFragment : BaseMvvmFragment<ViewDataBinding, MerchantListVM>() {
    override fun getLayoutId() = R.layout.fragment_merchant_list

    override fun getViewModelClass() = MerchantListVM::class.java
}
