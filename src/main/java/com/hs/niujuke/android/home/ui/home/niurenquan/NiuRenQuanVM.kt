/*
 * Backs a form screen whose tab list and submission both go through NiuRenQuanRequest. onViewReady
 * loads the tabs through httpGetData only while the list is empty. Once tabs arrive, the first one
 * is marked selected and its id is stored in type, and onTabClick later moves that selection and
 * updates type. onSubmitClick copies the four bound text fields plus the current type into
 * submitParams and sends them. The fields are cleared once a non-null result comes back.
 */
package com.hs.niujuke.android.home.ui.home.niurenquan

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.util.ToastUtil
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.bean.NiuRenQuanData
import com.hs.niujuke.android.home.bean.NiuRenQuanSubmitBean
import com.hs.niujuke.android.home.bean.NiuRenQuanTabItem
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import request.NiuRenQuanRequest
import ui.base.LoginEventHandler

class NiuRenQuanVM :
    CommonViewModel<LoginEventHandler, NiuRenQuanRequest>() {

    /**
     * Id of the selected tab, sent as the type parameter; it stays 0 until a tab is clicked or a
     * load returns at least one tab.
     */
    private var type = 0

    var companyName: ObservableField<String> = ObservableField("")
    var contact: ObservableField<String> = ObservableField("")
    var telephone: ObservableField<String> = ObservableField("")
    var introduction: ObservableField<String> = ObservableField("")

    var tabItems = ObservableArrayList<NiuRenQuanTabItem>()
    var itemBinding: OnItemBind<NiuRenQuanTabItem> =
        OnItemBind { binding, index, item -> bindTabItem(this, binding, index, item) }

    companion object {
        @JvmStatic
        fun bindTabItem(
            vm: NiuRenQuanVM,
            binding: ItemBinding<*>,
            index: Int,
            item: NiuRenQuanTabItem
        ) {
            // Extras are cleared before vm is bound, so each row ends up with only the item
            // variable and the vm extra.
            binding.clearExtras()
                .set(BR.item, R.layout.item_niu_ren_quan_tab)
                .bindExtra(BR.vm, vm)
        }
    }

    override fun createModel(): NiuRenQuanRequest = NiuRenQuanRequest()
    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    fun httpGetData(){
        viewModelScope.launch(Dispatchers.Main) {
            val data = execute(model.requestData()) as NiuRenQuanData?
            if (data == null) return@launch
            // The list is replaced rather than appended to; a null list yields no tabs and leaves
            // type as it was.
            tabItems.clear()
            tabItems.addAll(data.list ?: arrayListOf())
            // Example: tabs with ids 3 and 5 arrive, so tab 3 is shown as selected and type
            // becomes 3.
            if (tabItems.isNotEmpty()){
                tabItems[0].isSelect.set(true)
                setType(tabItems[0].id)
            }
        }
    }

    /**
     * One map is reused for every submit; each click overwrites all five keys before the request
     * starts.
     */
    val submitParams = HashMap<String,Any>()
    fun onSubmitClick(view: View) {
        submitParams["companyName"] = companyName.get() ?: ""
        submitParams["contact"] = contact.get() ?: ""
        submitParams["telephone"] = telephone.get() ?: ""
        submitParams["introduction"] = introduction.get() ?: ""
        submitParams["type"] = type

        viewModelScope.launch(Dispatchers.Main) {
            val data = execute(model.requestSubmit(submitParams),true) as NiuRenQuanSubmitBean?
            if (data == null) return@launch

            // Only the text fields are reset after a non-null response; type and the selected tab
            // carry over to the next submit.
            ToastUtil.showToast("提交成功")
            companyName.set("")
            contact.set("")
            telephone.set("")
            introduction.set("")
        }
    }

    fun onTabClick(view: View, item: NiuRenQuanTabItem) {
        // Clearing every flag first leaves exactly one tab selected after the click.
        tabItems.forEach { it.isSelect.set(false) }
        item.isSelect.set(true)
        setType(item.id)
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun onViewReady() {
        super.onViewReady()
        // Skipping the load when tabs already exist avoids a refetch that would reset the
        // selection back to the first tab.
        if (tabItems.isEmpty())
            httpGetData()
    }
}
