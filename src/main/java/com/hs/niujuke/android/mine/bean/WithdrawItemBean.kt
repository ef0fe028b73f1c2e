/*
 * Models one row in a data-bound withdrawal list, which is either a title row (layoutType 1) or a
 * content row, and supplies that row's layout resource. changeContentType maps type and stateShow
 * into contentType. The colour, size, padding and radius getters all branch on contentType, so it
 * must run before binding or those getters fall back to their default branches. The observable
 * cornerType holds the row's corner code, which setPositionType sets and getTopCorner and
 * getBotCorner turn into radii of 4 or 0.
 */
package com.hs.niujuke.android.mine.bean

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.hs.niujuke.android.R

data class WithdrawItemBean(
    var layoutType: Int = 1,
    var id: String? = null,
    var title: String? = null,
    val amount: String? = null,
    val type: String? = null,
    val logTime: Long? = null,
    val timeStamp: String? = null,
    val remark: String? = null,
    val stateShow: String? = null,
    val icon: String? = null,
    val isDetail: String? = null,
    val jump: String? = null,
    var bigTitle: String? = null,
    var stateReason: String? = null,
    /**
     * Display category, normally derived from type and stateShow by changeContentType
     */
    var contentType: String? = null
) {
    /**
     * Corner code 1 rounds the top, 2 rounds the bottom, 3 rounds both and 0 rounds neither, as
     * the two corner getters read it.
     */
    var cornerType = ObservableField(0)

    /**
     * Returning this lets the call chain straight after construction.
     */
    fun setLayoutType(layoutType: Int): WithdrawItemBean {
        this.layoutType = layoutType
        return this
    }

    fun returnItemLayout(): Int {
        // Any layoutType other than 1 gets the content layout.
        return if (layoutType == 1) {
            R.layout.withdraw_home_item_layout_title
        } else {
            R.layout.withdraw_home_item_layout_content
        }
    }

    fun setPositionType(p: Int) {
        val tag = cornerType.get()
        // An item that is already first and now also last gets both corners
        if (tag == 1 && p == 2) {
            cornerType.set(3)
        } else {
            // Every other case overwrites the old code. For example, a current 2 followed by p = 1
            // gives 1, which drops the bottom corner.
            cornerType.set(p)
        }
    }

    fun changeContentType() {
        // A null or unmatched type leaves contentType as it was.
        when (type) {
            "+" -> {
                contentType = "1"
            }
            "-" -> {
                contentType = "2"
            }
            "" -> {
                // An empty type yields "3" only for that exact failure text and "2" otherwise.
                contentType = if (stateShow == "提现失败") {
                    "3" // 提现失败
                } else {
                    "2"
                }
            }
        }
    }

    fun getTopCorner(p: Int): Int {
        return if (p == 1 || p == 3) {
            4
        } else {
            0
        }
    }

    fun getBotCorner(p: Int): Int {
        return if (p == 2 || p == 3) {
            4
        } else {
            0
        }
    }

    fun statusTextVisible(): Boolean {
        // This is true only for a non-null, non-empty stateShow.
        return stateShow != null && stateShow.length > 0
    }

    fun getStatusTextSize(): Int {
        return if (contentType == "3") {
            22
        } else {
            24
        }
    }

    /**
     * 金额颜色
     */
    fun getMoneyColor(): Int {
        // Only contentType "1", which a "+" type sets, shows red. Other rows use the dark colour.
        return Color.parseColor(if (contentType == "1") "#FF3737" else "#141414")
    }

    fun getMoneyText(): String {
        // For example, type "+" with amount "10" gives "+10", and a null amount adds nothing.
        return type.toString() + (amount ?: "")
    }
    /**
     * These status getters give contentType "3" rows a pill with red text, a tinted background,
     * padding of 12 and 2, and radius 9.
     */
    fun getStatusTextColor(): Int {
        return Color.parseColor(
            if (contentType == "3") {
                "#FF3737"
            } else {
                "#BCBEC0"
            }
        )
    }

    fun getStatusTextBgColor(): Int {
        return Color.parseColor(
            if (contentType == "3") {
                "#FFF2F5"
            } else {
                "#ffffff"
            }
        )
    }

    fun getStatusTextPaddingH(): Int {
        return if (contentType == "3") {
            12
        } else {
            -12345
        }
    }
    fun getStatusTextPaddingV(): Int {
        return if (contentType == "3") {
            2
        } else {
            -12345
        }
    }

    fun getStatusTextRadius(): Int {
        return if (contentType == "3") {
            9
        } else {
            0
        }
    }
    fun getDrawRight(): Drawable? {
        // This always returns null, so the row has no right-hand drawable.
        return null
    }

}
