/*
 * Drives a screen with two tabs, staff and roles, that share one paged list, one add button and a
 * pair of count labels. selectedTab is the state everything reads: it picks the fetch call, the
 * item layout and binding variable, the add button text and which add dialog opens. switchTab sets
 * the tab before refreshing, so the new request and the rebinding both see the new value. Add and
 * edit actions open bottom dialogs, and delete actions open a centered confirm dialog. A
 * successful delete calls onRefresh, which reloads the first page and the totals.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import com.velvoria.android.ibase.bean.ResultBean
import ui.base.ListEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PersonnelManagementModel
import app.util.ActivityUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Tab 0 means staff, and any other index means roles.
 */
class PersonnelManagementVM: CommonListViewModel<ListEventHandler, PersonnelManagementModel>() {
    // 当前标签：0 为员工，其余为角色
    val selectedTab = ObservableField<Int>(0)
    /**
     * Starts with the staff text to match the default tab, and switchTab keeps it in step
     * afterwards.
     */
    val addButtonText = ObservableField("添加员工")
    /**
     * One list instance is both registered for display and handed to executeList, so fetched pages
     * appear without copying.
     */
    val items = ObservableArrayList<PersonnelManagementItemBean>()

    /**
     * Updated only when the totals response has exactly two entries, and the first entry is used
     * for staff.
     */
    val staffCount: ObservableField<String>
    /**
     * Taken from the second entry of the same totals response.
     */
    val roleCount: ObservableField<String>
    init {
        getDisplayItems().insertList(items)
        // 按当前标签为列表项绑定布局
        getItemBinding().map(PersonnelManagementItemBean::class.java) { itemBinding, position, item ->
            bindItem(itemBinding, position, item)
        }
        staffCount = ObservableField<String>("0")
        roleCount = ObservableField<String>("0")
    }

    private fun bindItem(itemBinding: ItemBinding<*>, i: Int, item: PersonnelManagementItemBean) {
        // clearExtras runs first so extras from a previous bind do not carry over. The staff
        // layout is bound through itemBean and the role layout through bean. The view model is
        // bound as an extra so item layouts can call the dialog methods below.
        itemBinding.clearExtras().set(if (selectedTab.get() == 0) BR.itemBean else BR.bean, getItemLayoutId(item)).bindExtra(BR.viewModel, this)
    }

    /**
     * Only the tab decides the layout and the item is not inspected, so index 1 or any other
     * non-zero value gives item_mine_pm_view_1.
     */
    fun getItemLayoutId(item: PersonnelManagementItemBean): Int {
        return when (selectedTab.get()) {
            0 -> R.layout.item_mine_pm_view
            else -> R.layout.item_mine_pm_view_1
        }
    }

    override fun createEvent(): ListEventHandler {
        return ListEventHandler()
    }

    override fun createModel(): PersonnelManagementModel {
        return PersonnelManagementModel()
    }



    override fun initModel() {
        super.initModel()
        // With no arguments or no "idx" key this falls back to "0", the staff tab, and "1" opens
        // the roles tab.
        val d = arguments?.getString("idx", "0")
        val k = d?.toInt()?:0
        // switchTab also starts the first load, so no separate refresh is needed here.
        switchTab(k)
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh reloads the first page and both totals, while load-more below fetches only the
        // next page.
        httpGetData(true)
        httpListTotal()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpGetData(false)
    }

    fun switchTab(index: Int) {
        selectedTab.set(index)
        val buttonText = if (index == 0) "添加员工" else "添加角色"
        addButtonText.set(buttonText)
        // This runs after selectedTab is set, so the request uses the newly chosen list.
        onRefresh()
    }

    /**
     * When isFirst is true an empty page key asks for the first page; otherwise the nextPageKey
     * held by the base class continues paging.
     */
    fun httpGetData(isFirst:Boolean) {
        viewModelScope.launch(Dispatchers.Main) {

            // The tab is read when the coroutine runs, not when the call is scheduled.
            val call = when (selectedTab.get()) {
                0 -> model.getStaffList(if (isFirst) "" else nextPageKey)
                else -> model.getRoleList(if (isFirst) "" else nextPageKey)
            }
            executeList(call, null, null, null, isFirst, items)

            // Scrolls to the top only after a first-page load that returned items, so loading more
            // pages keeps the position.
            if (isFirst && !items.isEmpty()) {
                postViewModelEvent("scrollToTop")
            }
        }
    }
    // 编辑角色对话框
    fun showEditJsDialog(v: View, item: PersonnelManagementItemBean) {
        // The item is passed under the key "PersonnelManagementItemBean" so the dialog's view
        // model can read it.
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(v)).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1.0)
            heightRatio(0.0)
            layoutId(R.layout.dialog_js_edit_info)
            withArguments(bundleOf("PersonnelManagementItemBean" to item))
            viewModelClass(DialogEditJSVM::class.java)
            canceledOnTouchOutside(false)
            showDialog()
        }
    }
    // 编辑员工对话框
    fun showEditStaffDialog(v: View, item: PersonnelManagementItemBean) {
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(v)).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1.0)
            heightRatio(0.0)
            layoutId(R.layout.dialog_pm_change_edit_phone)
            withArguments(bundleOf("PersonnelManagementItemBean" to item))
            viewModelClass(DialogEditPMVM::class.java)
            canceledOnTouchOutside(false)
            showDialog()
        }
    }
    //换绑手机号
    fun showChangePhoneDialog(v: View, item: PersonnelManagementItemBean) {
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(v)).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1.0)
            heightRatio(0.0)
            layoutId(R.layout.dialog_pm_change_yg_phone)
            viewModelClass(DialogChangePhoneVM::class.java)
            // Passes the business code "subaccountUpdatePhone" together with the item being
            // changed.
            withArguments(bundleOf("login_bizCode" to "subaccountUpdatePhone","PersonnelManagementItemBean" to item))
            canceledOnTouchOutside(false)
            showDialog()
        }
    }

    //新增操作
    fun showAddDialog(v: View) {
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(v)).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1.0)
            heightRatio(0.0)
            // The layout and the view model class are both chosen from the tab, so the staff tab
            // gets the add-staff pair and the roles tab gets the role editor.
            layoutId(when(selectedTab.get()){
                0-> R.layout.dialog_pm_add
                else-> R.layout.dialog_js_edit_info_1
            })
            // Only the staff add dialog receives the "addSubaccount" business code, and the role
            // add dialog gets no arguments, unlike role editing, which passes the item.
            if (selectedTab.get() == 0) {
                withArguments(bundleOf("login_bizCode" to "addSubaccount"))
            }
            viewModelClass(when(selectedTab.get()){
                0-> DialogAddPPMVM::class.java
                else-> DialogEditJSVM::class.java
            })
            canceledOnTouchOutside(false)
            showDialog()
        }
    }

    fun showDeleteSubaccountDialog(view: View, item: PersonnelManagementItemBean) {
        // Only the right-hand confirm button deletes, and the message shows the account's phone
        // number.
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .layoutType(3)
            .windowGravity(Gravity.CENTER)
            .titleText("删除提示")
            .messageText("是否确定删除手机号为 ${item.phone} 的子账号")
            .leftButtonText("取消")
            .rightButton("确认") { v ->
                confirmDeleteSubaccount(item,v)
            }
            .showDialog()
    }

    private fun confirmDeleteSubaccount(item: PersonnelManagementItemBean,v:View) {
        httpDeletePM(item)
    }

    fun showDeleteRoleDialog(view: View, item: PersonnelManagementItemBean) {
        // Confirmation leads to deleteRole, and the message names the role.
        dialog.CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .layoutType(3)
            .windowGravity(Gravity.CENTER)
            .titleText("删除提示")
            .messageText("是否确定删除${item.roleName}的角色")
            .leftButtonText("取消")
            .rightButton("确认") { v->
                confirmDeleteRole(item,v)
            }
            .showDialog()
    }

    private fun confirmDeleteRole(item: PersonnelManagementItemBean,v:View){
        httpDeleteJS(item)
    }

    fun httpListTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result from execute ends the update, so the labels keep their earlier values.
            val data = execute(model.getListTotal())
            if(data==null){
                return@launch
            }
            val list = data.list
            if (list.isNullOrEmpty()){
                return@launch
            }
            // For example, counts [5, 2] set staff to "5" and roles to "2", while any other list
            // size leaves both labels unchanged.
            if (list.size==2){
                staffCount.set(list[0].count.toString())
                roleCount.set(list[1].count.toString())
            }
        }
    }
    fun httpDeleteJS(item: PersonnelManagementItemBean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The delete request carries only the item's id.
            val deleteParams = HashMap<String, Any>().apply {
                put("id", item.id)
            }
            val deleteCall = model.deleteRole(deleteParams)
            execute(deleteCall, callback = object : ResultCallback<PersonnelManagementItemBean> {
                // On success the current tab is reloaded from its first page and the counts are
                // refreshed.
                override fun onSuccess(data: PersonnelManagementItemBean?) {
                    onRefresh()
                }

                // The error callback does nothing, so after a failed delete the list stays as it
                // was.
                override fun onError(error: String?, code: Int) {

                }
            })
        }
    }
    /**
     * Works the same way as httpDeleteJS but calls deleteStaff, and is reached from the
     * sub-account delete confirmation.
     */
    fun httpDeletePM(item: PersonnelManagementItemBean) {
        viewModelScope.launch(Dispatchers.Main) {
            val deleteParams = HashMap<String, Any>().apply {
                put("id", item.id)
            }
            val deleteCall = model.deleteStaff(deleteParams)
            execute(deleteCall, callback = object : ResultCallback<PersonnelManagementItemBean> {
                override fun onSuccess(data: PersonnelManagementItemBean?) {
                    onRefresh()
                }

                override fun onError(error: String?, code: Int) {

                }
            })
        }
    }
}
