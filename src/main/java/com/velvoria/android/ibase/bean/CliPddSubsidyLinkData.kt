/*
 * Plain data holder of four nullable URL and share strings plus an integer.
 */
package com.velvoria.android.ibase.bean

data class CliPddSubsidyLinkData(
    val h5Url : String?="",
    val schemaUrl : String?="",
    val shareText : String?="",
    val shareUrl : String?="",
    val isGoDetail : Int
)
