/*
 * Invite code, share link and poster strings; every field is non-nullable.
 */
package com.hs.niujuke.android.mine.bean

data class InviteBean(
    val defaultPosterIndex: Int,
    val inviteCode: String,
    val posters: List<String>,
    val shareLink: String
)
