/*
 * Drives a dialog that edits one staff member. onShow fills the name, role and phone fields from
 * the PersonnelManagementItemBean passed in the arguments. Tapping the role field opens a bottom
 * picker built on a role list that is cached after its first load. A PMJSItemBean event replaces
 * the role that is shown. On confirm, a non-blank name leads to an update request with id, name
 * and role id; the block passed to executeNoResult then posts a page refresh and closes the
 * dialog.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import com.hs.niujuke.android.R

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.PMJSBean
import com.hs.niujuke.android.mine.bean.PMJSItemBean
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PersonnelManagementModel
import app.util.ActivityUtils
import app.util.ToastUtil

class DialogEditPMVM: DialogCommonPMVM() {

    var personnelItem: PersonnelManagementItemBean? = null

    val nameData: ObservableField<String> = ObservableField("")

    val roleNameData: ObservableField<String> = ObservableField("")

    /**
     * Role list cached after the first load that returns data, so later clicks reopen the picker
     * without a new request.
     */
    var jsBean: PMJSBean? = null

    /**
     * Set only by a PMJSItemBean event; while it is null, httpChangePhone sends the member's
     * existing role id instead.
     */
    var selectedJsItem: PMJSItemBean? = null

    fun onJsClick(v: View) {
        httpGetJSList(v)
    }

    override fun onShow() {
        super.onShow()
        // If the arguments lack the item, each field below falls back to an empty string.
        personnelItem = arguments?.getParcelable("PersonnelManagementItemBean")
        roleNameData.set(personnelItem?.roleName ?: "")
        nameData.set(personnelItem?.name ?: "")
        phone.set(personnelItem?.phone ?: "")
    }

    override fun onNotification(event: Any?) {
        super.onNotification(event)
        if (event is PMJSItemBean) {
            selectedJsItem = event
            roleNameData.set(event.roleName ?: "")
        }
    }

    override fun createModel(): PersonnelManagementModel {
        return PersonnelManagementModel()
    }

    fun httpChangePhone() {
        viewModelScope.launch(Dispatchers.Main) {
            val map = HashMap<String, Any>()
            // The phone field is not sent; the request map holds only id, name and role id.
            map["id"] = personnelItem?.id ?: "0"
            map["name"] = nameData.get() ?: ""
            // A newly selected role takes precedence over the current one
            map["roleId"] = if (selectedJsItem != null) {
                selectedJsItem?.id ?: 0
            } else {
                personnelItem?.roleId ?: 0
            }
            executeNoResult((model as PersonnelManagementModel).updatePersonnel(map)) {
                LiveEventBus.get("refresh_pm_page", Boolean::class.java).post(true)
                dismissDialog()
            }
        }
    }

    fun httpGetJSList(v: View) {
        viewModelScope.launch(Dispatchers.Main) {
            if (jsBean == null) {
                val data =
                    execute((model as PersonnelManagementModel).loadJsList(), true) ?: return@launch
                jsBean = data
            }

            // The picker is attached to the activity of the clicked view and gets the whole cached
            // bean under the key that DialogSelectJSVM reads in onShow.
            CommonDialogFragment.Builder(ActivityUtils.getActivity(v))
                .layoutId(R.layout.dialog_select_pm_js)
                .viewModelClass(DialogSelectJSVM::class.java)
                .withArguments(bundleOf("pmjsBean" to jsBean))
                .heightRatio(0.0)
                .widthRatio(1.0)
                .windowGravity(Gravity.BOTTOM)
                .showDialog()
        }
    }

    fun onConfirmClick(v: View) {
        // isNullOrBlank treats null, empty and whitespace-only names alike; the toast is shown and
        // no request is made.
        if(nameData.get().isNullOrBlank()) {
            ToastUtil.showToast("请输入姓名")
            return
        }
        httpChangePhone()
    }
}
