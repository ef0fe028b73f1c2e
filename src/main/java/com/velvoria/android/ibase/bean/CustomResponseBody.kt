/*
 * Holds one optional, mutable status value that stays null until assigned.
 */
package com.velvoria.android.ibase.bean

data class CustomResponseBody(var status: Status? = null)
