/*
 * Backs a dialog for adding or editing a personnel role. onShow fills the name and type fields
 * from an optional parcelable argument. Picking a type opens a bottom selector dialog, fetching
 * the permission list once and caching it in pmjsBean, and the selector's chosen item comes back
 * through onNotification into selectedJsItem. Confirming validates the fields, then sends an add
 * request (onConfirmClick) or an update request (onNameCheck); on success it posts true on the
 * "refresh_pm_page" bus channel and dismisses the dialog.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import com.hs.niujuke.android.R

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.DialogApi
import com.hs.niujuke.android.mine.bean.PMJSBean
import com.hs.niujuke.android.mine.bean.PMJSItemBean
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.ToastUtil

class DialogEditJSVM : IBaseDialogViewModel<DialogApi>() {

    var item: PersonnelManagementItemBean? = null
    val roleNameField = ObservableField<String>("")
    val roleTypeField = ObservableField<String>("")
    var pmjsBean: PMJSBean? = null
    var selectedJsItem: PMJSItemBean? = null
    companion object {
        /**
         * Callback handed to executeNoResult for the add request; it keeps the view model so it
         * can post the refresh and close the dialog.
         */
        private class RefreshOnAddSuccess( val jsvm: DialogEditJSVM ) : () -> Unit {
            override fun invoke() {
                LiveEventBus.get("refresh_pm_page", Boolean::class.java).post(true)
                jsvm.dismissDialog()     // 关闭弹窗
            }
        }

        private class RefreshOnChangeSuccess( val jsvm: DialogEditJSVM ) : () -> Unit {
            override fun invoke() {
                LiveEventBus.get("refresh_pm_page", Boolean::class.java).post(true)
                jsvm.dismissDialog()     // 功能结束，关闭当前Dialog
            }
        }

    }

    override fun onShow() {
        super.onShow()

        // Null when no item argument is passed, in which case both fields start empty.
        this.item = arguments?.getParcelable("PersonnelManagementItemBean")
        roleTypeField.set(item?.roleTypeName ?: "")
        roleNameField.set(item?.roleName ?: "")
    }

    override fun createModel(): DialogApi {
        return DialogApi()
    }

    override fun onNotification(any: Any?) {
        super.onNotification(any)
        // Only PMJSItemBean notifications change state; any other payload is ignored.
        if (any is PMJSItemBean) {
            selectedJsItem = any
            roleTypeField.set(any.name ?: "")
        }
    }

    private fun httpAdd() {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>()
            params["roleName"] = roleNameField.get() ?: ""
            // Only a type picked in this dialog supplies an id; without a pick, 0 is sent.
            params["roleType"] = selectedJsItem?.id ?: 0


            val call = model.addRole(params)
            executeNoResult(
                call,
                callback = RefreshOnAddSuccess(this@DialogEditJSVM)
            )
        }
    }

    private fun httpChange() {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>()
            params["id"] = item?.id ?: 0
            params["roleName"] = roleNameField.get() ?: ""
            // Prefers a newly picked type, then the item's existing roleType, then 0; e.g. with no
            // pick and item.roleType 3, 3 is sent.
            params["roleType"] = selectedJsItem?.id ?: item?.roleType ?: 0

            val call = model.updateRole(params)
            executeNoResult(
                call,
                callback = RefreshOnChangeSuccess(this@DialogEditJSVM)
            )
        }

    }

    fun onConfirmClick() {
        // The name is checked before the type, so only the first missing field is reported.
        if (roleNameField.get().isNullOrBlank()) {
            ToastUtil.showToast("请输入角色名称")
            return
        }
        if (roleTypeField.get().isNullOrBlank()) {
            ToastUtil.showToast("请选择数据权限")
            return
        }
        httpAdd()
    }

    fun onNameCheck(v: View) {
        // Only the name is validated here, because the role type can fall back to the item's
        // existing one.
        if (roleNameField.get().isNullOrBlank()) {
            ToastUtil.showToast("请输入姓名")
            return
        }
        httpChange()
    }

    private fun httpGetJSList(v: View) {
        viewModelScope.launch(Dispatchers.Main) {
            // The list is fetched at most once per view model while the fetch succeeds; if it
            // yields null, the coroutine returns and no selector is shown.
            if (pmjsBean == null) {
                val call = model.getPermissionList()
                val bean = execute(call, true) ?: return@launch
                this@DialogEditJSVM.pmjsBean = bean
            }

            // Opens full-width at the bottom with the cached bean as its argument; the choice
            // returns through onNotification.
            CommonDialogFragment.Builder(ActivityUtils.getActivity(v))
                    .layoutId(R.layout.dialog_select_pm_js)
                    .viewModelClass(DialogSelectJSVM::class.java)
                    .withArguments(bundleOf("pmjsBean" to pmjsBean))
                    .heightRatio(0.0)
                    .widthRatio(1.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog()
        }
    }

    fun onSelectRole(v: View) {
        httpGetJSList(v)
    }
}
