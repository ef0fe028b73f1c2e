/*
 * Backs a merchant detail and edit screen: initModel reads the id and brandId arguments, then
 * starts three separate loads (merchant detail, picker option lists, brand list), each on the main
 * dispatcher and each stopping quietly when execute returns null. Results fill observable fields
 * and lists that layouts show through the three OnItemBind bindings, each of which passes this
 * view model as vm. Picker methods record the tapped Store in currentStore before opening a dialog
 * via MerchantDetailDialogs.launcher, and the set/refresh callbacks later write into that same
 * store, so a picker must be opened before its callback runs. Brand and store-count changes
 * trigger a price reload that replaces contents and titleObs.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.merchant.bean.BrandBean
import com.hs.niujuke.android.merchant.bean.BrandCategory
import com.hs.niujuke.android.merchant.bean.MerchantContent
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean
import com.hs.niujuke.android.merchant.bean.MerchantEditBean
import com.hs.niujuke.android.merchant.bean.PlatformBean
import com.hs.niujuke.android.merchant.bean.SelectListBean
import com.hs.niujuke.android.merchant.bean.ServiceListItem
import com.hs.niujuke.android.merchant.bean.Store
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import event.EventKeys as LiveEventKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.ToastUtil
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import api.ApiService
import ui.base.LoginEventHandler

class MerchantDetailVM : CommonViewModel<LoginEventHandler, ApiService>() {

    /**
     * Parsed from the "id" argument in initModel, falling back to 0 when the argument is missing.
     */
    var merchantId = 0

    /**
     * Brand to preselect once the brand list arrives; 0 when the argument is missing.
     */
    var brandId = 0
    /**
     * Editable form state (brand id and name, store list) that is later turned into the save
     * payload by getUnloadData.
     */
    val editBean = MerchantEditBean()
    val detailObs = ObservableField<MerchantDetailBean>()
    /**
     * Extras are cleared first so each row is bound with only its position and this view model as
     * vm.
     */
    var storeBinding = OnItemBind<Store> { itemBinding, i, item ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_merchant_detail_shop)
            .bindExtra(BR.position, i).bindExtra(BR.vm, this)
    }

    var contentBinding = OnItemBind<MerchantContent> { itemBinding, i, merchantContent ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_item_merchant_info1)
            .bindExtra(BR.position, i)
            .bindExtra(BR.vm, this)
    }

    var contents = ObservableArrayList<MerchantContent>()
    var brand: BrandBean? = null
    var selectList: SelectListBean? = null

    var titleObs = ObservableField<String>("")
    var serviceTitleObs = ObservableField<String>("")
    var serviceItems = ObservableArrayList<ServiceListItem>()

    var serviceBinding = OnItemBind<ServiceListItem> { itemBinding, i, item ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_item_merchant_service)
            .bindExtra(BR.position, i)
            .bindExtra(BR.vm, this)
    }

    /**
     * The list is kept for showBrandPicker; every entry whose id equals brandId is marked
     * selected, copied into editBean and triggers its own price request.
     */
    fun httpGeBrandList() {
        viewModelScope.launch(Dispatchers.Main) {
            val response = model.getBrandList()
            val result = execute(response)
            result ?: return@launch
            brand = result
            brand?.list?.forEach {
                if (it.id == brandId) {
                    it.isSelectObs.set(true)
                    editBean.brandIdObs.set(it.id.toString())
                    editBean.brandNameObs.set(it.name)
                    httpGetBrandCalPriceList()
                }
            }
        }
    }

    /**
     * The request uses the chosen brand id (0 when none is set) and the current store count, so
     * brand "12" with two stores asks for (12, 2); on success contents and the title are replaced
     * as a whole.
     */
    fun httpGetBrandCalPriceList() {
        viewModelScope.launch(Dispatchers.Main) {
            val request =
                model.getBrandCalPriceList(
                    (editBean.brandIdObs.get() ?: "0").toInt(),
                    editBean.storeList.size
                )
            val result = execute(request)
            result ?: return@launch
            contents.clear()
            contents.addAll(result.buyInfo?.list ?: ArrayList())
            titleObs.set(result.buyInfo?.title ?: "")
        }
    }

    /**
     * The callback runs only on a non-null result; on failure nothing is invoked.
     */
    fun httpGetBrandCategories(c: ((ArrayList<BrandCategory>) -> Unit)?) {
        viewModelScope.launch(Dispatchers.Main) {
            val request =
                model.getBrandCategories((editBean.brandIdObs.get() ?: "0").toInt())
            val result = execute(request)
            result ?: return@launch
            c?.invoke(result)
        }
    }

    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            val request =
                model.getMerchantDetail(merchantId)
            // Unlike the other requests this one uses executeLoading; the response seeds
            // detailObs, editBean, the price contents and the service list.
            val result = executeLoading(request)
            result ?: return@launch
            detailObs.set(result)
            this@MerchantDetailVM.editBean.setData(result)
            contents.clear()
            contents.addAll(result.buyInfo?.list ?: ArrayList())
            titleObs.set(result.buyInfo?.title ?: "")
            serviceItems.clear()
            serviceItems.addAll(result.serviceList?.list ?: ArrayList())
            serviceTitleObs.set(result.serviceList?.title ?: "")
            // Items without sub-options keep their own flag; others show how many sub-options are selected
            serviceItems.forEach {
                if (it.items.isNullOrEmpty()) {
                    it.isSelectObs.set(it.isSelect)
                } else {
                    // For example three sub-options with two selected give the "查看" title and
                    // "已选2项"; with none selected the size text is reset to empty.
                    var selectCount = 0
                    it.items?.forEach { item ->
                        if (item.isSelect) {
                            selectCount++
                        }
                        item.isSelectObs.set(item.isSelect)
                    }
                    if (selectCount == 0) {
                        it.selectServiceTitleObs?.set("选择具体服务")
                        it.sizeObs?.set("")
                    } else {
                        it.selectServiceTitleObs?.set("查看")
                        it.sizeObs?.set("已选${selectCount}项")
                    }
                }
            }
        }
    }

    fun httpGetSelectList() {
        viewModelScope.launch(Dispatchers.Main) {
            val request =
                model.getSelectList()
            val result = execute(request)
            result ?: return@launch
            selectList = result
        }
    }

    /**
     * New stores start empty; prices are recalculated only once a brand name exists, since the
     * request depends on brand and store count.
     */
    fun addStore() {
        editBean.storeList.add(Store())
        if (!editBean.brandNameObs.get().isNullOrBlank()) httpGetBrandCalPriceList()
    }

    /**
     * c is passed into getUnloadData and also picks the outcome: 1 posts refreshList and finishes
     * the activity, any other value only shows a toast; nothing is sent if detailObs has not
     * loaded yet.
     */
    fun onBottomButtonClick(view: View, c: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val request =
                model.saveMerchant(editBean.getUnloadData(c, detailObs.get() ?: return@launch))
            val result = execute(request, true)
            result ?: return@launch
            if (c == 1) {
                LiveEventBus.get(LiveEventKeys.refreshList, Boolean::class.java).post(true)
                postFinishActivity()
            } else {
                ToastUtil.showToast("保存草稿成功")
            }
        }
    }

    fun removeStore(item: Store) {
        editBean.storeList.remove(item)
        if (!editBean.brandNameObs.get().isNullOrBlank()) httpGetBrandCalPriceList()
    }

    /**
     * Store that the last picker dialog was opened for; setPlatformOfStore, setStoreTypeOfStore
     * and refreshCategoryNames write into it.
     */
    var currentStore: Store? = null

    fun showBrandPicker(view: View) {
        MerchantDetailDialogs.launcher.showSelectBrandDialog(
            ActivityUtils.getActivity(view),
            brand?.list ?: arrayListOf()
        )
    }

    /**
     * A brand must be chosen first. A store with no cached categories fetches them through
     * CategoryLoadCallback; otherwise the cached list is shown directly.
     */
    fun showCategoryPicker(view: View, item: Store, i: Int) {
        if (editBean.brandNameObs.get().isNullOrBlank()) {
            ToastUtil.showToast("请先选择品牌")
            return
        }
        if (item.categoryList.isNullOrEmpty()) {
            httpGetBrandCategories(CategoryLoadCallback(item, this, view))
        } else {
            currentStore = item
            MerchantDetailDialogs.launcher.showCategoryDialog(
                ActivityUtils.getActivity(view),
                item.categoryList ?: arrayListOf()
            )
        }
    }

    /**
     * Pre-marks the option whose value equals the store's current platform; before selectList
     * loads the dialog receives an empty list.
     */
    fun showPlatformPicker(view: View, item: Store, i: Int) {
        currentStore = item
        selectList?.platform?.forEach {
            it.isSelectObs.set(it.value == item.platform)
        }
        MerchantDetailDialogs.launcher.showPlatformDialog(
            ActivityUtils.getActivity(view),
            selectList?.platform ?: arrayListOf()
        )
    }

    fun showStoreTypePicker(view: View, item: Store, i: Int) {
        currentStore = item
        selectList?.storeType?.forEach {
            it.isSelectObs.set(it.value == item.storeType)
        }
        MerchantDetailDialogs.launcher.showStoreTypeDialog(
            ActivityUtils.getActivity(view),
            selectList?.storeType ?: arrayListOf()
        )
    }

    /**
     * Items without sub-options toggle in place, keeping isSelect equal to the observable; items
     * with sub-options open a dialog instead.
     */
    fun onServiceItemClick(view: View, item: ServiceListItem) {
        if (item.items.isNullOrEmpty()) {
            item.isSelectObs.set(!item.isSelectObs.get()!!)
            item.isSelect = item.isSelectObs.get()!!
        } else {
            MerchantDetailDialogs.launcher.showOperateServiceDialog(
                ActivityUtils.getActivity(view),
                item.items ?: arrayListOf(),
                true,
                item
            )
        }
    }

    fun showTip(view: View, item: MerchantContent) {
        CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .windowGravity(Gravity.CENTER)
            .canceledOnTouchOutside(true)
            .layoutType(0)
            .textGravity(Gravity.CENTER)
            .messageText(item.tip ?: "")
            .rightButtonText("确认")
            .showDialog()
    }

    /**
     * A new brand invalidates each store's categories, so names, ids and cached lists are cleared
     * before prices reload for that brand.
     */
    fun onBrandSelected(item: PlatformBean) {
        editBean.brandIdObs.set(item.id.toString())
        editBean.brandNameObs.set(item.name)
        editBean.storeList.forEach {
            it?.categoryNameObs?.set("")
            it?.categoryIds?.clear()
            it.categoryList?.clear()
        }
        httpGetBrandCalPriceList()
    }

    /**
     * Rebuilds currentStore's category ids from the selected children of each selected top-level
     * category; the shown name is refreshed after each selected parent, and stays empty when no
     * parent is selected.
     */
    fun refreshCategoryNames() {
        currentStore?.categoryNameObs?.set("")
        currentStore?.categoryIds?.clear()
        currentStore?.categoryList?.forEach { ofType ->
            if (ofType.isSelect) {
                ofType.children?.forEach {
                    if (it.isSelect) {
                        currentStore?.categoryIds?.add(it.id)
                    }
                }
                currentStore?.categoryNameObs?.set(currentStore?.returnCategoryName())
            }
        }
    }

    /**
     * Keeps the display observable, plain name and value of currentStore together; does nothing if
     * no picker has set currentStore.
     */
    fun setPlatformOfStore(item: PlatformBean) {
        currentStore?.platformNameObs?.set(item.name)
        currentStore?.platformName = item.name
        currentStore?.platform = item.value
    }

    fun setStoreTypeOfStore(item: PlatformBean) {
        currentStore?.storeTypNameObs?.set(item.name)
        currentStore?.storeTypeName = item.name
        currentStore?.storeType = item.value
    }

    /**
     * Arguments are parsed before the loads start. The three loads run concurrently, so the price
     * request from httpGeBrandList may run before or after httpGetData fills editBean.
     */
    override fun initModel() {
        super.initModel()
        merchantId = arguments?.getString("id", "0")?.toInt() ?: 0
        brandId = arguments?.getString("brandId", "0")?.toInt() ?: 0
        httpGetData()
        httpGetSelectList()
        httpGeBrandList()
    }

    override fun createModel(): ApiService {
        return ApiService()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }
}
