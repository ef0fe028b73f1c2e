/*
 * Category with id, hot marker and name, plus a bindable selection state.
 */
package com.velvoria.android.common.bean

import androidx.databinding.ObservableBoolean

//明星栏目
data class StarCategory(
    var id: Int = 0,
    var isHot: Int = 0,
    var name: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect = ObservableBoolean(false)
}
