/*
 * Holds optional push-message extras; text, msgId and step stay mutable after construction.
 */
package com.velvoria.android.common.bean

data class PushExtraBean(
    val has_voice: Int? = null,
    val link: String? = null,
    val voice: String? = null,
    var text: String? = null,
    var msgId: String? = null,
    var step: String? = null,
)
