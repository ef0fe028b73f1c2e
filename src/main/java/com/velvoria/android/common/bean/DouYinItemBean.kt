/*
 * One bound account entry. isSelect sits outside the constructor, so equals and copy ignore it,
 * and it is observable for binding.
 */
package com.velvoria.android.common.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
data class DouYinItemBean(val bindTime: String,
                          val douyinId: String,
                          val icon: String) {

    var isSelect = ObservableField<Boolean>(false)

}
