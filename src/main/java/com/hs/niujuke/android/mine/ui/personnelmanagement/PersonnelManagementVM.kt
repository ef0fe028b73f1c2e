package com.hs.niujuke.android.mine.ui.personnelmanagement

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
import res.BR
import res.LayoutIds
import util.findActivity
import xe.g_2

class PersonnelManagementVM: CommonListViewModel<ListEventHandler, PersonnelManagementModel>() {
    // 当前标签：0 为员工，其余为角色
    val selectedTab = ObservableField<Int>(0)
    val addButtonText = ObservableField("添加员工")
    val items = ObservableArrayList<PersonnelManagementItemBean>()

    val staffCount: ObservableField<String>
    val roleCount: ObservableField<String>
    init {
        getMergeList().m(items)
        // 按当前标签为列表项绑定布局
        getItemBinding().d(PersonnelManagementItemBean::class.java) { itemBinding, position, item ->
            bindItem(itemBinding, position, item)
        }
        staffCount = ObservableField<String>("0")
        roleCount = ObservableField<String>("0")
    }

    private fun bindItem(itemBinding: g_2, i: Int, item: PersonnelManagementItemBean) {
        itemBinding.c().g(BR.item, getItemLayoutId(item)).b(BR.viewModel, this)
    }

    fun getItemLayoutId(item: PersonnelManagementItemBean): Int {
        return when (selectedTab.get()) {
            0 -> LayoutIds.itemStaff
            else -> LayoutIds.itemRole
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
        val d = arguments?.getString("idx", "0")
        val k = d?.toInt()?:0
        switchTab(k)
    }

    override fun onRefresh() {
        super.onRefresh()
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
        onRefresh()
    }

    fun httpGetData(isFirst:Boolean) {
        viewModelScope.launch(Dispatchers.Main) {

            val call = when (selectedTab.get()) {
                0 -> model.getStaffList(getPageInfo())
                else -> model.getRoleList(getPageInfo())
            }
            requestList<PersonnelManagementItemBean, ResultBean<PersonnelManagementItemBean>>(call,
                isRefresh = isFirst, model = items
            )

            if (!items.isEmpty()) {
                postViewModelEvent("scrollToTop")
            }
        }
    }
    // 编辑角色对话框
    fun showEditJsDialog(v: View, item: PersonnelManagementItemBean) {
        dialog.CommonDialogFragment.Builder(v.findActivity()).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1f)
            heightRatio(0f)
            layoutId(LayoutIds.dialogEditRole)
            withArguments(bundleOf("PersonnelManagementItemBean" to item))
            viewModelClass(DialogEditJSVM::class.java)
            canceledOnTouchOutside(false)
            showDialog()
        }
    }
    // 编辑员工对话框
    fun showEditStaffDialog(v: View, item: PersonnelManagementItemBean) {
        dialog.CommonDialogFragment.Builder(v.findActivity()).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1f)
            heightRatio(0f)
            layoutId(LayoutIds.dialogEditStaff)
            withArguments(bundleOf("PersonnelManagementItemBean" to item))
            viewModelClass(DialogEditPMVM::class.java)
            canceledOnTouchOutside(false)
            showDialog()
        }
    }
    //换绑手机号
    fun showChangePhoneDialog(v: View, item: PersonnelManagementItemBean) {
        dialog.CommonDialogFragment.Builder(v.findActivity()).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1f)
            heightRatio(0f)
            layoutId(LayoutIds.dialogChangePhone)
            viewModelClass(DialogChangePhoneVM::class.java)
            withArguments(bundleOf("login_bizCode" to "subaccountUpdatePhone","PersonnelManagementItemBean" to item))
            canceledOnTouchOutside(false)
            showDialog()
        }
    }

    //新增操作
    fun showAddDialog(v: View) {
        dialog.CommonDialogFragment.Builder(v.findActivity()).apply {
            windowGravity(Gravity.BOTTOM)
            widthRatio(1f)
            heightRatio(0f)
            layoutId(when(selectedTab.get()){
                0-> LayoutIds.dialogAddStaff
                else-> LayoutIds.dialogAddRole
            })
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
        dialog.CommonDialogFragment.Builder(view.findActivity())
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
        dialog.CommonDialogFragment.Builder(view.findActivity())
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
            val data = request(model.getListTotal())
            if(data==null){
                return@launch
            }
            val list = data.list
            if (list.isNullOrEmpty()){
                return@launch
            }
            if (list.size==2){
                staffCount.set(list[0].count.toString())
                roleCount.set(list[1].count.toString())
            }
        }
    }
    fun httpDeleteJS(item: PersonnelManagementItemBean) {
        viewModelScope.launch(Dispatchers.Main) {
            val deleteParams = HashMap<String, Any>().apply {
                put("id", item.id)
            }
            val deleteCall = model.deleteRole(deleteParams)
            request(deleteCall, callback = object : ResultCallback<PersonnelManagementItemBean> {
                override fun onSuccess(data: PersonnelManagementItemBean?) {
                    onRefresh()
                }

                override fun onFailure(error: String?, code: Int) {

                }
            })
        }
    }
    fun httpDeletePM(item: PersonnelManagementItemBean) {
        viewModelScope.launch(Dispatchers.Main) {
            val deleteParams = HashMap<String, Any>().apply {
                put("id", item.id)
            }
            val deleteCall = model.deleteStaff(deleteParams)
            request(deleteCall, callback = object : ResultCallback<PersonnelManagementItemBean> {
                override fun onSuccess(data: PersonnelManagementItemBean?) {
                    onRefresh()
                }

                override fun onFailure(error: String?, code: Int) {

                }
            })
        }
    }
}
