/*
 * Single entry pairing a nullable title with nullable content text.
 */
package com.hs.niujuke.android.home.bean

data class TextItem(val content: String?, val title: String?){
}
