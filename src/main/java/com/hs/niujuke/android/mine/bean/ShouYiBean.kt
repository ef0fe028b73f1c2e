/*
 * Pairs a nullable title with nullable text; neither has a default, so both must be passed.
 */
package com.hs.niujuke.android.mine.bean

data class ShouYiBean(val text: String?, val title: String?) {}
