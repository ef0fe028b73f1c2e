/*
 * Loads pay info for a merchant and flattens it into the inherited itemsObs list. The layout for
 * each entry is picked by a marker in its title. initModel sets the inherited selectedPosition
 * from the "id" argument and then calls httpGetData. The result goes into payInfo. Entries are
 * then appended in this order: brand info tagged "-2" if its list is non-empty, the shop entries,
 * buy info if its list is non-empty, and a final "-1" item.
 */
package com.hs.niujuke.android.merchant.ui.merchantpay

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import ui.base.LoginEventHandler

import com.hs.niujuke.android.merchant.bean.MerchantItem
import com.hs.niujuke.android.merchant.bean.PayInfoBean
import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.hs.niujuke.android.R

import pay.PayInfoViewModel as MerchantPayModel

class MerchantPayVM : CommonMerchantVM<LoginEventHandler, MerchantPayModel>() {
    val payInfo = ObservableField(PayInfoBean())

    override fun createModel(): MerchantPayModel {
        return MerchantPayModel()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            executeLoading(model.fetchPayInfo(selectedPosition))?.let { ret ->
                payInfo.set(ret)
                ret.brandInfo?.let {
                    if (!it.list.isNullOrEmpty()) {
                        //标题"-2"标记品牌信息项
                        it.title = "-2"
                        itemsObs.add(it)
                    }
                }

                ret.shopList?.let {
                    if (!it.isNullOrEmpty()) {
                        itemsObs.addAll(it)
                    }
                }

                ret.buyInfo?.let {
                    if (!it.list.isNullOrEmpty()) {
                        itemsObs.add(it)
                    }
                }

                // This pay row is appended even when none of the sections above added anything.
                itemsObs.add(
                    MerchantItem("-1")
                )

            }

        }
    }

    /**
     * The title decides the layout. For example, "-2" gives the top layout, "-1" gives the pay
     * layout, and any other title gives item_merchant_info.
     */
    override fun getItemLayoutRes(item: MerchantItem): Int {
        return if (item.title == "-2") {
            R.layout.item_merchant_info_pay_top
        } else if (item.title == "-1") {
            R.layout.item_merchant_info_pay
        } else {
            R.layout.item_merchant_info
        }
    }

    override fun initModel() {
        super.initModel()
        // This must be set before httpGetData, because the fetch reads selectedPosition.
        selectedPosition = (arguments?.getString("id", "0") ?: "0").toInt()
        httpGetData()
    }

}
