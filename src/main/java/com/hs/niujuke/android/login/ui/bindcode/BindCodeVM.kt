/*
 * Drives an invite-code binding screen. checkAndHttpGetCodeInfo checks the code in inviteCode,
 * then httpGetCodeInfo fetches an image-code bean and shows it in a dialog. That dialog's right
 * button calls httpBindCodeInfo, which submits the code and finishes the activity on success.
 */
package com.hs.niujuke.android.login.ui.bindcode

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.util.ActivityUtils
import app.util.ToastUtil
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.BindCodeModel
import com.hs.niujuke.android.R
import ui.base.LoginEventHandler

class BindCodeVM :
    CommonViewModel<LoginEventHandler, BindCodeModel>() {

    override fun createModel(): BindCodeModel {
        return BindCodeModel()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    val inviteCode = ObservableField("")
    /**
     * The inviteCode parameter hides the field of the same name, so the value passed in is what
     * gets sent.
     */
    fun httpBindCodeInfo(view: View, inviteCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["inviteCode"] = inviteCode
            // If execute yields null, the coroutine ends here with no toast and no finish.
            val infoBean = execute(model.bindInviteCode(map))
                ?: return@launch

            // Waits 200 ms on the main dispatcher before the toast and finish.
            delay(200)
            run {
                // An empty code, as sent by bindWithEmptyCode, finishes the activity without a
                // toast.
                if (!inviteCode.isBlank())
                    ToastUtil.showToast("邀请成功")
                postFinishActivity()
            }
        }
    }

    fun httpGetCodeInfo(view: View) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null field is sent as an empty string.
            val infoBean = execute(model.getImgCode(inviteCode.get() ?: ""))
                ?: return@launch
            CommonDialogFragment.Builder(
                ActivityUtils.getActivity(view)
            )
                .widthRatio(0.75)
                .withArguments(bundleOf("imgCodeBean" to infoBean))
                .layoutId(R.layout.dialog_code_info)
                .rightButton { bindFromDialog(this@BindCodeVM,view, it) }
                .viewModelClass(DialogCodeInfoVM::class.java)
                .showDialog()
        }
    }

    /**
     * Reads inviteCode when the button is clicked, so edits made while the dialog is open are
     * submitted.
     */
    private fun bindFromDialog(bindCodeVM: BindCodeVM, view: View, it: View) {
        bindCodeVM.httpBindCodeInfo(view,bindCodeVM.inviteCode.get() ?: "")
    }

    fun checkAndHttpGetCodeInfo(view: View) {
        // A null or blank code stops here; the null check runs first, so the forced unwrap never
        // sees null.
        if (inviteCode.get() == null || inviteCode.get()?.isBlank()!!) {
            ToastUtil.showToast("请输入先输入口令")
            return
        }
        httpGetCodeInfo(view)
    }

    /**
     * Skips validation and binds with an empty code.
     */
    fun bindWithEmptyCode(view: View) {
        httpBindCodeInfo(view, "")
    }
}
