/*
 * Holds a nullable Boolean telling whether the switch is open.
 */
package com.hs.niujuke.android.mine.bean

data class PushSwitchBean(val isOpen: Boolean?)
