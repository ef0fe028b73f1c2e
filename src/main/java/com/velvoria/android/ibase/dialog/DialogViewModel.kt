/*
 * Concrete dialog view model with a plain BaseModel and no behaviour of its own.
 */
package com.velvoria.android.ibase.dialog

import app.mvvm.BaseModel

/**
 * 未指定 ViewModel 的弹窗使用的默认 ViewModel
 */
class DialogViewModel : IBaseDialogViewModel<BaseModel>() {
    override fun createModel(): BaseModel = BaseModel()
}
