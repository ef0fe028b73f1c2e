/*
 * Loads one merchant's open-account info into a bindable field for a data-bound screen. initModel
 * parses the "id" argument into accountId and then calls httpGetData, which runs the fetch through
 * executeLoading on the main dispatcher and stores any non-null result in infoLiveData. itemBinder
 * binds each MerchantContent row to item_open_account_info, passing the row position and this view
 * model as extras.
 */
package com.hs.niujuke.android.merchant.ui.merchantopenaccount

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import ui.base.LoginEventHandler

import com.hs.niujuke.android.merchant.bean.MerchantContent
import com.hs.niujuke.android.merchant.bean.MerchantOpenAccountInfo
import com.velvoria.android.common.mvvm.CommonViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import app.merchant.MerchantAccountApi as OpenAccountTwoModel

class OpenAccountTwoVM :
    CommonViewModel<LoginEventHandler, OpenAccountTwoModel>() {
    val infoLiveData = ObservableField<MerchantOpenAccountInfo?>()
    /**
     * Extras are cleared first so that values from an earlier bind of the same binding do not stay
     * attached.
     */
    var itemBinder: OnItemBind<MerchantContent> =
        OnItemBind { itemBinding, position, _ ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_open_account_info)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, this@OpenAccountTwoVM)
        }
    var accountId = 0
    override fun initModel() {
        super.initModel()
        // A missing argument bundle or key falls back to "0". Any value present must be a numeric
        // string for toInt.
        accountId = (arguments?.getString("id", "0") ?: "0").toInt()
        httpGetData()
    }

    override fun createModel(): OpenAccountTwoModel {
        return OpenAccountTwoModel()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result leaves infoLiveData as it was.
            executeLoading(model.fetchMerchantOpenAccountInfo(accountId))?.let {
                infoLiveData.set(it)
            }
        }

    }
}
