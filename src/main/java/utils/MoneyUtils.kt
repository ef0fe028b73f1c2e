/*
 * Single parsing helper for amount text.
 */
package utils

/**
 * 金额文本转数值
 */
object MoneyUtils {
    /** 金额文本（如 "12.50"）的数值；空或非数字为 0 */
    fun parseAmount(text: String?): Double {
        // Surrounding spaces are trimmed first, so " 3.5 " gives 3.5.
        return text?.trim()?.toDoubleOrNull() ?: 0.0
    }
}
