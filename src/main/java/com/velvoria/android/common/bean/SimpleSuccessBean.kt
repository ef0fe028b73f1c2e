/*
 * Wraps a nullable success flag, so callers must handle null as well as true and false.
 */
package com.velvoria.android.common.bean

data class SimpleSuccessBean(
    val isSuccess: Boolean?
)
