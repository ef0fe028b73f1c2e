/*
 * Holds an image plus e-commerce platform and menu tab item lists.
 */
package com.hs.niujuke.android.home.bean

data class AuthData(

    val img: String?,
    val ecPlatforms: MutableList<AuthCenterTabItem>?,
    val menu: MutableList<AuthCenterTabItem>?

)
