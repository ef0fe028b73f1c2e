/*
 * A paged order list whose filters arrive as fragment arguments. newInstance packs them into a
 * Bundle, and initData copies them into the view model's observable fields before starting the
 * first load.
 */
package order

import androidx.core.os.bundleOf
import app.databinding3.OrderListBinding
import com.hs.niujuke.android.R
import com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel
import ui.base.ListRefreshFragment

/**
 * 订单列表：按平台状态、订单角色（售后为 2）、归属（1 我的推广，2 粉丝推广）与关键词分页列出
 */
class OrderFragments : ListRefreshFragment<OrderListBinding, OrderListViewModel>() {
    override fun getLayoutId() = R.layout.fragment_order_list

    override fun getViewModelClass() = OrderListViewModel::class.java

    // 每页一份订单列表
    override fun isShareActivityViewModel() = false

    override fun initData() {
        super.initData()
        // Without arguments the view model keeps its defaults, and no refresh starts here.
        val args = getArguments() ?: return
        // With a null view model nothing is copied and nothing loads.
        viewModel?.apply {
            platformStatus.set(args.getInt("platformStatus"))
            orderRole.set(args.getInt("orderRole"))
            belong.set(args.getInt("belong"))
            keyWord.set(args.getString("keyWord"))
            needFocus = args.getBoolean("needFocus")
            // The refresh runs last, so the first request already uses the filters set just above.
            onRefresh()
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0

        fun newInstance(type: Int, platformStatus: Int, orderRole: Int, belong: Int, keyWord: String, needFocus: Boolean, tabType: String) =
            OrderFragments().apply {
                // These keys must match the names read in initData. A mismatched key reads there
                // as 0, false or null.
                setArguments(bundleOf(
                    "type" to type, "platformStatus" to platformStatus, "orderRole" to orderRole, "belong" to belong,
                    "keyWord" to keyWord, "needFocus" to needFocus, "tabType" to tabType
                ))
            }
    }
}
