/*
 * Looks up a channel string in the application's manifest meta-data and yields null if the app has
 * no meta-data bundle or the key is missing.
 */
package app.channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /**
     * 渠道号：清单里的 UMENG_CHANNEL
     */
    @JvmStatic
    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL")
    }
}
