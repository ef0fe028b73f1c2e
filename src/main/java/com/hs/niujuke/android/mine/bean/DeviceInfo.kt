package com.hs.niujuke.android.mine.bean

/**
 * 设备基本信息bean
 */
data class DeviceInfo(
    val deviceId: String?,
    val shopId: Int?,
    val status: Int?
)
