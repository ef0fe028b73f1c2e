/*
 * Carries one page of MonitorBean items with an end flag and wp.
 */
package com.velvoria.android.common.bean

data class MonitorListResp(var isEnd: Boolean = false, var list: List<MonitorBean>?=null, var wp: String = "")
