/*
 * Holds one merchant entry for a list row and derives its display values. Store icon, store name
 * and store visibility come only from the first element of storeList, and a null or empty list
 * gives an empty string or false.
 */
package com.hs.niujuke.android.merchant.bean

data class MerchantListItem(
    val certName: String? = null,
    val id: Int,
    val imageUrl: String? = null,
    val phone: String? = null,
    val status: Int,
    val statusName: String? = null,
    val originPrice: String? = null,
    val storeList: List<Store>? = null,
    val buttonList: List<Button>? = null,
    val tag: Button? = null,

    ) {

    /**
     * 店铺平台icon
     */
    fun getPlIcon(): String? {
        return if (storeList.isNullOrEmpty()) {
            ""
        } else {
            storeList[0].platformLogo ?: ""
        }
    }

    /**
     * 店铺名
     */
    fun getStoreName(): String? {
        return if (storeList.isNullOrEmpty()) {
            ""
        } else {
            storeList[0].storeName ?: ""
        }

    }

    /**
     * 是否显示原价
     */
    fun isShowOriginPrice(): Boolean {
        return !originPrice.isNullOrBlank()
    }

    /**
     * 是否展示店铺信息
     */
    fun returnIsShowStoreInfo(): Boolean {
        return if (storeList.isNullOrEmpty()) {
            false
        } else {
            !storeList[0].platformLogo.isNullOrBlank()
        }
    }

    /**
     * A null originPrice becomes the text "null" through Kotlin's nullable toString.
     */
    fun returnOriginPrice(): CharSequence {
        return originPrice.toString()
    }

}
