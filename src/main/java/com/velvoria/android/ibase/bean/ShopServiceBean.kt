package com.velvoria.android.ibase.bean

/**
 * 门店客服联系信息
 */
class ShopServiceBean
