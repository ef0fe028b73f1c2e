package com.velvoria.android.common.bean

/**
 * Description: 支付宝授权登录-授权请求返回结果bean
 */
data class AlipayAuthResultBean(val msg: String, val success: String)
