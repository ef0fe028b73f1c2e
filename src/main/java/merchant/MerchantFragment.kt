package merchant

import androidx.databinding.ViewDataBinding
import app.mvvm.BaseMvvmFragment
import com.hs.niujuke.android.R
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM
import com.jeremyliao.liveeventbus.LiveEventBus
import event.EventKeys

/**
 * 商家列表
 */
class MerchantFragment : BaseMvvmFragment<ViewDataBinding, MerchantListVM>() {
    override fun getLayoutId() = R.layout.fragment_merchant_list

    override fun getViewModelClass() = MerchantListVM::class.java

    // 商家登记提交后刷新列表
    override fun initObserver() {
        super.initObserver()
        LiveEventBus.get(EventKeys.refreshList, Boolean::class.java).observe(this) { viewModel?.onRefresh() }
    }
}
