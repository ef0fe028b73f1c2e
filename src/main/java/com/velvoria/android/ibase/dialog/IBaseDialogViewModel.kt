/*
 * Base for dialog view models. It creates a default UiActionHandler and exposes hooks for show,
 * dismiss, notifications and share-item clicks, which subclasses override as needed. It reaches
 * its dialog through a weak reference, both to dismiss it and to navigate through the dialog's
 * host activity.
 */
package com.velvoria.android.ibase.dialog

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.mvvm.BaseModel
import app.mvvm.UiActionHandler
import app.util.Router
import com.velvoria.android.ibase.mvvm.BaseViewModel
import dialog.IBaseDialogFragment
import java.lang.ref.WeakReference

/**
 * 弹窗的 ViewModel：随弹窗的生命周期创建，可关闭所在的弹窗
 */
abstract class IBaseDialogViewModel<M : BaseModel> : BaseViewModel<UiActionHandler, M>() {
    /**
     * Held weakly so the view model does not keep a closed dialog fragment alive. While it is null
     * or cleared, dismissDialog does nothing.
     */
    @JvmField
    var dialogReference: WeakReference<IBaseDialogFragment<*>>? = null

    override fun createEvent(): UiActionHandler = UiActionHandler()

    /**
     * Runs when an observed lifecycle reaches ON_CREATE; the base version is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    /**
     * 弹窗已显示
     */
    open fun onShow() {
        // Showing the dialog triggers item setup, so a subclass that overrides onShow must call
        // super to keep its items filled.
        setupItems()
    }

    /** 分享弹窗：列出分享项，及各项的点击 */
    open fun setupItems() {}
    open fun onWeChatClick(view: View) {}
    open fun onMomentsClick(view: View) {}
    open fun onMoreClick(view: View) {}
    open fun onCopyLinkClick(view: View) {}
    open fun onSaveLocalClick(view: View) {}

    open fun onNotification(notification: Any?) {
    }

    open fun onRightButtonClick(view: View) {
    }

    open fun onDismiss() {
    }

    open fun dismissDialog() {
        dialogReference?.get()?.dismiss()
    }

    fun openWebPage(path: String) {
        // Navigation needs the dialog's activity. With no live dialog, Router receives null.
        Router.navigate(dialogReference?.get()?.activity, path)
    }
}
