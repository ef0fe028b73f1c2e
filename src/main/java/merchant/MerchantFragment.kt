/*
 * Shows the merchant list; the list-refresh base class gets its layout and view model from here.
 * Extra bus observers reload the list on two refresh events and on login, where they also set
 * hasData. On logout they only clear hasData.
 */
package merchant

import androidx.databinding.ViewDataBinding
import com.hs.niujuke.android.R
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM
import com.jeremyliao.liveeventbus.LiveEventBus
import event.EventKeys
import ui.base.ListRefreshFragment

/**
 * 商家列表：下拉刷新，滑到底加载下一页
 */
class MerchantFragment : ListRefreshFragment<ViewDataBinding, MerchantListVM>() {
    override fun getLayoutId() = R.layout.fragment_merchant_list

    override fun getViewModelClass() = MerchantListVM::class.java

    // 商家登记提交后刷新列表
    override fun initObserver() {
        // Base observers are registered first; each bus subscription here is bound to this
        // fragment's lifecycle, and a null viewModel makes it do nothing.
        super.initObserver()
        LiveEventBus.get(EventKeys.refreshList, Boolean::class.java).observe(this) { viewModel?.onRefresh() }
        LiveEventBus.get(EventKeys.eventKey, Boolean::class.java).observe(this) { viewModel?.onRefresh() }
        // 登录后显示列表，退出登录后显示登录提示
        LiveEventBus.get(EventKeys.loginEvent, Boolean::class.java).observe(this) { viewModel?.run { hasData.set(true); onRefresh() } }
        LiveEventBus.get(EventKeys.logoutEvent, Boolean::class.java).observe(this) { viewModel?.hasData?.set(false) }
    }
}
