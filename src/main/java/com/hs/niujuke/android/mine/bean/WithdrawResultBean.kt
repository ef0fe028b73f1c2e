/*
 * Holds a reply's nullable msg, a certVerify flag defaulting false, and text fields defaulting
 * empty.
 */
package com.hs.niujuke.android.mine.bean

data class WithdrawResultBean(
    val msg:String?,
    val certVerify:Boolean = false,
    val certUrl:String? = "",
    val certTips:String? = "",
    val lgTip:String? = "",
    val tip:String? = "",

)
