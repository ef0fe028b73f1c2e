/*
 * Carries a resource's link and share data, with every field nullable, including the nested
 * ShareInfo.
 */
package com.velvoria.android.common.bean

data class ResourceTransBean(
    val appId: String?,
    val h5Url: String?,
    val id: Int?,
    val linkType: String?,
    val linkUrl: String?,
    val shareImage: String?,
    val shareText: String?,
    val shareUrl: String?,
    val shareInfo: ShareInfo?
)
