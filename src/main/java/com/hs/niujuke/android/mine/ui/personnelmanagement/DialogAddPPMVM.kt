/*
 * Backs an add-personnel dialog that collects a name, role, phone and image code and sends them
 * through the repository. A role choice arrives in onNotification as a PMJSItemBean, which stores
 * the item and shows its name. showJsList fetches the role list once and opens a bottom picker
 * with it. onSubmitClick checks the fields in a fixed order and, on success, addPersonnel posts
 * refresh_pm_page and closes the dialog.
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
import com.jeremyliao.liveeventbus.LiveEventBus
import dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ToastUtil
import app.util.ActivityUtils

class DialogAddPPMVM : DialogCommonPMVM() {

    /**
     * Cached role list: null until the first successful fetch, then reused for every later picker.
     */
    var pmjsBean: PMJSBean? = null

    val nameLive = ObservableField("")

    val roleNameLive = ObservableField("")

    override fun onNotification(any: Any?) {
        super.onNotification(any)
        if (any is PMJSItemBean) {
            selectedItem = any
            roleNameLive.set(any.roleName ?: "")
        }
    }


    /**
     * Only onNotification sets this, so it stays null until a role is picked.
     */
    var selectedItem: PMJSItemBean? = null
        private set

    fun addPersonnel() {
        viewModelScope.launch(Dispatchers.Main) {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["code"] = imgCode.get() ?: ""
            paramsMap["phone"] = phone.get() ?: ""
            paramsMap["name"] = nameLive.get() ?: ""
            // Falls back to 0 when no item is selected; validation checks roleNameLive, not this
            // field.
            paramsMap["roleId"] = selectedItem?.id ?: 0

            executeNoResult(model.addPm(paramsMap)) {
                // Posted before dismissDialog so pages listening on "refresh_pm_page" reload the
                // new entry.
                LiveEventBus.get("refresh_pm_page", Boolean::class.java).post(true)
                dismissDialog()
            }
        }
    }

    // Loads the role list once, then opens the role picker
    fun showJsList(view: View) {
        viewModelScope.launch(Dispatchers.Main) {
            if (pmjsBean == null) {
                // A null result returns before the picker opens and leaves pmjsBean null, so the
                // next tap tries the fetch again.
                val result = execute(model.getPmjsList(), true) ?: return@launch
                pmjsBean = result
            }
            CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
                .layoutId(R.layout.dialog_select_pm_js)
                .viewModelClass(DialogSelectJSVM::class.java)
                .withArguments(
                    bundleOf(
                        "pmjsBean" to pmjsBean
                    )
                )
                .heightRatio(0.0)
                .widthRatio(1.0)
                .windowGravity(Gravity.BOTTOM)
                .showDialog()
        }
    }

    fun onSelectJsClick(view: View) {
        showJsList(view)
    }

    fun onSubmitClick(view: View) {
        var msg = ""
        // Only the first blank field is reported; for example, a filled name with no role shows
        // "请选择角色" and the phone and code are not checked.
        if (nameLive.get().isNullOrBlank()) {
            msg = "请输入姓名"
        } else if (roleNameLive.get().isNullOrBlank()) {
            msg = "请选择角色"
        } else if (phone.get().isNullOrBlank()) {
            msg = "请输入手机号"
        } else if (imgCode.get().isNullOrBlank()) {
            msg = "请输入验证码"
        } else {
            addPersonnel()
            return
        }

        ToastUtil.showToast(msg)
    }
}
