/*
 * Pairs a BaseInfo with event data held as a String rather than as LogData.
 */
package com.velvoria.android.common.point

data class PointBean(var baseInfo: BaseInfo? = null, var logData: String? = null)
