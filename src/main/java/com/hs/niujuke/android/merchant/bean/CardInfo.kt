/*
 * Holds card or certificate details as nullable strings, each defaulting to null so partial data
 * still constructs.
 */
package com.hs.niujuke.android.merchant.bean

data class CardInfo(
    val address: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
    val beginTime: String? = null,
    val certBizContent: String? = null,
    val code: String? = null,
    val endTime: String? = null,
    val legalPerson: String? = null,
    val name: String? = null
)
