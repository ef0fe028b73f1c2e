/*
 * Holds a withdrawal check result: tip, total money, limit flag string, error text, user type.
 */
package com.hs.niujuke.android.mine.bean

data class WithdrawCheckBean(
    val title: String? = null,
    val tip: String? = "",//提示内容
    val money: String? = "",//提现总金额
    val isLimit: String? = "0",  //是否超出限制
    val lgTip: String? = "",//错误提出文案
    val userType: String? = ""//用户类型
)
