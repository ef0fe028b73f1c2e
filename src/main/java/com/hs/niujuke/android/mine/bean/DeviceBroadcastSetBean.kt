/*
 * Holds a device's broadcast settings. getCurrentSpeed also updates the selection state of each
 * speed option.
 */
package com.hs.niujuke.android.mine.bean

data class DeviceBroadcastSetBean(
    val deviceId: String? = null,
    val setting: Setting? = null,
    val shopId: Int? = null,
    val status: Int? = null,
    val statusName: String? = null
) {
    fun getCurrentSpeed(): String {
        var ret = ""
        setting?.speedMode?.let { speedMode ->
            speedMode.options?.forEach { item ->
                item.isSelect.let { select ->
                    if (speedMode.value == item.value) {
                        // Each option whose value matches speedMode.value sets isSelect true, and
                        // every other option is cleared. When several options match, the last
                        // match supplies the name. If nothing matches or any link in the chain is
                        // null, the result is an empty string.
                        ret = item.name ?: ""
                        select.set(true)
                    } else {
                        select.set(false)
                    }
                }
            }
        }
        return ret

    }
}
