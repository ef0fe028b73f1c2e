/*
 * Wraps a nullable list of StarMenu items, which is null by default.
 */
package com.velvoria.android.common.bean

data class StarRankMenuRep(var list:List<StarMenu>? = null)
