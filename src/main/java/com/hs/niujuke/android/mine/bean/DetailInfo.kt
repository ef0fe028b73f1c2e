/*
 * An immutable pair of optional text and title strings, with data-class equality.
 */
package com.hs.niujuke.android.mine.bean

data class DetailInfo(val text: String?, val title: String?)
