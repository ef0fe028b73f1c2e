/*
 * Wraps a nullable list of Official entries, defaulting to null.
 */
package com.velvoria.android.common.bean

data class OfficialResp(var list: List<Official>?=null)
