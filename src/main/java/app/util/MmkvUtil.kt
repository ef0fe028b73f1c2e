/*
 * Typed key-value access to the default MMKV instance, with JSON storage for objects via Gson,
 * Parcelable support, and coroutine-based variants for reading and writing booleans off the main
 * thread.
 */
package app.util

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MmkvUtil {
    /**
     * Read once when the object is first used, so MMKV must be initialized before any call here.
     */
    var kv: MMKV? = MMKV.defaultMMKV()
        private set

    /**
     * getBoolean, getInt and getLong throw if kv is null, while the put methods and remove
     * silently do nothing.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return kv!!.decodeBool(key, defaultValue)
    }

    suspend fun getBooleanSync(key: String, defaultValue: Boolean): Boolean {
        var value = false
        withContext(Dispatchers.IO) {
            // When kv is null this returns false, not defaultValue.
            value = kv?.decodeBool(key, defaultValue) ?: false
        }
        return value
    }


    fun getInt(key: String, defaultValue: Int): Int {
        return kv!!.decodeInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return kv!!.decodeLong(key, defaultValue)
    }

    /**
     * Expects the value to be JSON stored as a string; a missing key, an empty string or a parse
     * failure all return null.
     */
    fun <T> getObject(key: String, tClass: Class<T>): T? {
        try {
            val value = getString(key, "")
            if (value.isNotEmpty()) {
                return Gson().fromJson(value, tClass)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        var t: T? = null
        try {
            t = kv?.decodeParcelable(key, tClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return t
    }

    fun getString(key: String, defValue: String): String {
        // Throws a NullPointerException if kv is null.
        return kv?.decodeString(key, defValue)!!
    }

    fun putBoolean(key: String, value: Boolean) {
        kv?.encode(key, value)
    }

    // Writes on the IO dispatcher without waiting for the result.
    fun putBooleanAsync(key: String, value: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            kv?.encode(key, value)
        }

    }

    fun putInt(key: String, value: Int) {
        kv?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        kv?.encode(key, value)
    }

    fun putParcelable(key: String, value: Parcelable) {
        kv?.encode(key, value)
    }

    fun putString(key: String, value: String) {
        kv?.encode(key, value)
    }

    fun remove(key: String) {
        kv?.remove(key)
    }
}
