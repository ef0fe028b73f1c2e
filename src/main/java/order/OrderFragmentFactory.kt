/*
 * Shared factory for default-type order pages that fixes platformStatus 0, orderRole 1, an empty
 * keyword and no focus.
 */
package order

/**
 * 推广订单页：belong 1 为我的推广，2 为粉丝推广
 */
class OrderFragmentFactory {
    fun create(belong: Int, tabType: String): OrderFragments =
        OrderFragments.newInstance(OrderFragments.TYPE_DEFAULT, 0, 1, belong, "", false, tabType)

    companion object {
        @JvmField
        val factory = OrderFragmentFactory()
    }
}
