/*
 * Null checks for Java callers; isEmpty is true for null or zero-length text.
 */
package util

object CheckUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNull(value: Any?): Boolean = value == null
}
