/*
 * Holds a nullable list of ResourceBean columns as one value.
 */
package com.hs.niujuke.android.mine.bean

import com.velvoria.android.common.bean.ResourceBean

data class MineResourceBean(val columns: List<ResourceBean>?)
