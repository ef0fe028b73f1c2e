/*
 * Small device helpers: converting dp to pixels from the display density, reporting free system
 * memory in whole megabytes, and reading the install channel with a fixed fallback.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import app.core.AppContextHolder
import app.channel.ChannelUtils

object DeviceUtils {
    fun dp(dp: Int): Int {
        val scale = AppContextHolder.getContext().resources?.displayMetrics?.density ?: 0f
        // Adding 0.5 rounds to nearest: dp(15) at density 1.5 gives 22.5 + 0.5 = 23. With no
        // display metrics the scale is 0, so every input yields 0.
        return (dp * scale + 0.5).toInt()
    }


    fun getAvailableMemoryMb(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division truncates: 3,221,225,472 bytes gives 3072.
        val availableMemory = (memoryInfo.availMem / (1024 * 1024)).toInt()
        return availableMemory
    }

    fun getChannelName(): String {
        return ChannelUtils.getChannel(AppContextHolder.getContext().applicationContext) ?: "qingdou"
    }
}
