/*
 * One contact entry: avatar, name and wxNum, each of them nullable.
 */
package com.hs.niujuke.android.mine.bean

data class Inviter(
    val avatar: String?,
    val name: String?,
    val wxNum: String?
)
