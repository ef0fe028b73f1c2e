/*
 * Holds one process-wide switch and cache lifetime, which update sets together and isCacheable and
 * maxAge expose.
 */
package net

/**
 * 服务端降级开关：开启时，接口结果按 maxAge 秒缓存
 */
class DemotionManager {
    var isEnabled = false
        private set
    var maxAge = 0L
        private set

    fun isCacheable(url: String): Boolean = isEnabled && url.isNotEmpty()

    companion object {
        @JvmField
        val instance = DemotionManager()

        @JvmStatic
        fun update(time: Long, cache: Boolean) {
            instance.isEnabled = cache
            // maxAge is forced to 0 when caching is off, so update(60, false) leaves maxAge at 0.
            instance.maxAge = if (cache) time else 0
        }
    }
}
