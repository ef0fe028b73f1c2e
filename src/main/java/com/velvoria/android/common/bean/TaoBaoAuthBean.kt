/*
 * Reports an outcome as a flag, default false, with an optional message, default null.
 */
package com.velvoria.android.common.bean

data class TaoBaoAuthBean(
    var isSuccess:Boolean = false,
    var msg:String? = null
)
