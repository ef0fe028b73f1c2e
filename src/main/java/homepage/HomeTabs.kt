/*
 * Order matters: the same tabs in a different order count as different, and two empty lists count
 * as equal.
 */
package homepage

import com.hs.niujuke.android.home.bean.HomeTab

/**
 * 两组分类是否相同（id 与名称逐一相同）
 */
fun isSameList(old: List<HomeTab>, new: List<HomeTab>): Boolean {
    if (old.size != new.size) return false
    return old.indices.all { old[it].id == new[it].id && old[it].name == new[it].name }
}
