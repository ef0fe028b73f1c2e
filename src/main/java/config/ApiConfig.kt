/*
 * Holds the API and H5 base addresses in MMKV storage. apiUrl reads storage again on every access
 * and falls back to a built-in default. One shared instance is exposed as a static field for Java
 * callers.
 */
package config

import app.util.MmkvUtil

/**
 * 接口与 H5 的根地址，切换后重启 app 生效
 */
class ApiConfig {
    val apiUrl: String
        get() = MmkvUtil.getString("api_url", "https://api.shop.example/")

    fun setUrls(api: String, h5: String) {
        MmkvUtil.putString("api_url", api)
        MmkvUtil.putString("h5_url", h5)
    }

    companion object {
        @JvmField
        val instance = ApiConfig()
    }
}
