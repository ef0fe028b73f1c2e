/*
 * Static logging helpers that Java can call. A null message is logged as an empty string. log
 * writes at info level, and e and logError both write at error level.
 */
package app.util

import android.util.Log

object AppLogger {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }
}
