/*
 * Holds three text fields and is Serializable, so it can go through Java serialization.
 */
package com.velvoria.android.common.bean

import java.io.Serializable

data class MenuInfo(
    var textOne: String = "",
    var textTwo: String = "",
    var textThree: String = ""
): Serializable
