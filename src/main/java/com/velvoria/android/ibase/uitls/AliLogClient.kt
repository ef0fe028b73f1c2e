/*
 * Categories for log reports; currently holds only the API-error category.
 */
package com.velvoria.android.ibase.uitls

/**
 * 日志上报的类别
 */
enum class AliLogClient {
    CLIENT_API_ERROR
}
