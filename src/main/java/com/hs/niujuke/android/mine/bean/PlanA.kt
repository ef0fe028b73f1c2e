/*
 * Holds one plan's title, button text and link, and progress with its info text.
 */
package com.hs.niujuke.android.mine.bean

data class PlanA(
    val buttonText: String? = null,
    val buttonUrl: String? = null,
    val progress: Int = 0,
    val progressInfo: String? = null,
    val title: String? = null
) {
    // 进度为 0 时返回 2
    fun returnProgress(): Int = if (progress == 0) { 2 } else { progress }
}
