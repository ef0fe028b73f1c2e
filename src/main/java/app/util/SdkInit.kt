/*
 * Initializes MMKV with the application; this must happen before any MMKV use.
 */
package app.util

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * 启动时必须先完成的 SDK 初始化
 */
object SdkInit {
    @JvmStatic
    fun init(app: Application) {
        MMKV.initialize(app)
    }
}
