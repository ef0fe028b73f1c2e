package com.velvoria.android.ibase.bean

/**
 * @Description: ViewModel 事件
 */

data class ViewModelEventBean(val type: String = "", val msg: String = "")
