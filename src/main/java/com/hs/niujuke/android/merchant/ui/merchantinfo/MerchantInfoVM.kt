/*
 * View model for a merchant info screen that builds a mixed list of sections from one
 * merchant-info request. initModel reads the id argument into selectedPosition and then calls
 * httpGetData. That call appends each non-empty section to itemsObs and inserts the service
 * section and a trailing empty-string item through itemBinding. Clicks on content or service
 * entries open dialogs from MerchantDetailDialogs.
 */
package com.hs.niujuke.android.merchant.ui.merchantinfo

import android.view.View
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.merchant.bean.MerchantContent
import com.hs.niujuke.android.merchant.bean.MerchantItem
import com.hs.niujuke.android.merchant.bean.ServiceList
import com.hs.niujuke.android.merchant.bean.ServiceListItem
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailDialogs
import app.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import model.MerchantModel
import ui.base.LoginEventHandler
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MerchantInfoVM : CommonMerchantVM<LoginEventHandler, MerchantModel>() {
    
    /**
     * Maps each item class to its own layout so a ServiceList row and an empty-string row are
     * drawn differently, with position and this view model bound as extras.
     */
    init {
        itemBindClass
            .map(ServiceList::class.java) { itemBinding: ItemBinding<*>, position: Int, item: ServiceList ->
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.item_merchant_info_service)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.vm, this)
            }
            .map(String::class.java) { itemBinding: ItemBinding<*>, position: Int, item: String ->
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.item_merchant_info_service_empty)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.vm, this)
            }
        
    }
    
    /**
     * Lays out the single entries inside a service section.
     */
    val serviceItemBinding: OnItemBind<ServiceListItem> =
        OnItemBind { itemBinding: ItemBinding<*>, position: Int, item: ServiceListItem? ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_item_merchant_info_service)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, this)
        }
    
    override fun onContentClick(view: View, item: MerchantContent) {
        super.onContentClick(view, item)
        // A null category list is passed to the dialog as an empty one.
        if (item.isShowCategoryList()) {
            MerchantDetailDialogs.launcher.showCategoryDialog(
                ActivityUtils.getActivity(view), item.categoryList ?: ArrayList(), false)
        }
    }
    
    override fun createModel() = MerchantModel()
    
    override fun createEvent() = LoginEventHandler()
    
    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result adds nothing. Each section is added only when its inner list is
            // non-empty, so this sequence fixes the row order.
            executeLoading(model.getMerchantInfo(selectedPosition))?.let { it ->
                (it.merchantType?.list.takeIf { !it.isNullOrEmpty() })?.run { itemsObs.add(it.merchantType) }
                (it.certInfo?.list.takeIf{!it.isNullOrEmpty()})?.run { itemsObs.add(it.certInfo) }
                (it.managerInfo?.list.takeIf{!it.isNullOrEmpty()})?.run { itemsObs.add(it.managerInfo) }
                (it.shopInfo?.list.takeIf{!it.isNullOrEmpty()})?.run { itemsObs.add(it.shopInfo) }
    
                // Shops become one row per MerchantItem rather than one section row.
                it.shopList.takeIf { !it.isNullOrEmpty() }?.let { shopList: List<MerchantItem> ->
                    itemsObs.addAll(it.shopList ?: ArrayList())
                }
                
                (it.buyInfo?.list.takeIf{!it.isNullOrEmpty()})?.run { itemsObs.add(it.buyInfo) }
                (it.serviceList?.list.takeIf{!it.isNullOrEmpty()})?.run {
                    itemBinding.insertItem(it.serviceList ?: ServiceList())
                }
                // Inserted for every loaded result, even without a service section, and drawn with
                // the empty service layout mapped in init.
                itemBinding.insertItem("")
            }
        }
        
    }
    
    fun onServiceItemClick(view:View, item:ServiceListItem){
        // A service entry with no sub-items opens no dialog.
        if (item.items.isNullOrEmpty())return
        MerchantDetailDialogs.launcher.showOperateServiceDialog(ActivityUtils.getActivity(view),item.items ?: ArrayList(), false, item)
        
    }
    
    
    override fun initModel() {
        super.initModel()
        // A missing arguments bundle or id falls back to "0"; a non-numeric id makes parseInt
        // throw NumberFormatException.
        selectedPosition = Integer.parseInt(arguments?.getString("id", "0") ?: "0")
        httpGetData()
        
    }
}
