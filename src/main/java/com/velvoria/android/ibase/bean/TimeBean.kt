/*
 * Immutable holder of day, hour, minute and second values, each kept as a string.
 */
package com.velvoria.android.ibase.bean

data class TimeBean(val day: String, val hour: String, val min: String, val sec: String)
