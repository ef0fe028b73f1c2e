/*
 * Carries account-cancellation tips, content and the withdrawal amount, and formats that amount
 * for display.
 */
package com.hs.niujuke.android.mine.bean

/**
 * 申请注销账号bean
 */
data class SignOutInfo (
    val cancelTips: String?,
    val content: String?,
    val withdrawalAmount: String?
){
    /**
     * A null amount yields the text "¥null".
     */
    fun returnWithdrawalAmount(): String {
        return "¥$withdrawalAmount"
    }
}
