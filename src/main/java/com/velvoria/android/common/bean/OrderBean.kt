package com.velvoria.android.common.bean

/**
 * 订单
 * */
data class OrderBean(val createTime: String, val id: Int, val image: String, val incomeInfo: String, val invalidTime: String,
                     val itemId: String, val orderNo: String, val orderStatus: Int, val payAmount: String, val settleTime: String,
                     val source: Int, val sourceName: String, val statusName: String, val statusTitle: String, val statusValue: String,
                     val title: String, val userId: Int, val userInfo: UserInfo, val userTotalFee: String)
