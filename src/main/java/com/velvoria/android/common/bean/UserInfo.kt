/*
 * Immutable pair of a user's avatar and nickname, with no defaults.
 */
package com.velvoria.android.common.bean

data class UserInfo(
    val avatar: String,
    val nickName: String
)
