/*
 * View model for a dialog that shows an observable message. Each icon click flips the check flag,
 * and a null flag counts as unchecked, so the first click sets it true.
 */
package com.velvoria.android.ibase

import androidx.databinding.ObservableField
import app.mvvm.BaseModel
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel

/**
 * 打开 app 的弹窗：显示一段提示，图标点击切换勾选状态
 */
class OpenAppDialogVM : IBaseDialogViewModel<BaseModel>() {
    val iconState = ObservableField(false)

    val message = ObservableField<String>()

    fun onIconClick() {
        iconState.set(iconState.get() != true)
    }

    override fun createModel(): BaseModel = BaseModel()
}
