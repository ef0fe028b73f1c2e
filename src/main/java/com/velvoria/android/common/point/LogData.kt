/*
 * Describes one event as a type plus string parameters, both nullable.
 */
package com.velvoria.android.common.point

data class LogData(var eventType: String? = null, var params: Map<String, String>? = null)
