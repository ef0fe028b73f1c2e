/*
 * Holds an integer canAdd and a message string, both with defaults.
 */
package com.velvoria.android.common.bean

data class MonitorCheckResp(
    var canAdd: Int = 0,
    var message: String = ""
)
