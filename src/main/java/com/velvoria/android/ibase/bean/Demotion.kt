package com.velvoria.android.ibase.bean

/**
 * 服务端降级：cache 为 1 时，接口结果可缓存 time 秒
 */
data class Demotion(val time: Long = 0, val cache: Int = 0)
