/*
 * Shows short centered toasts built from a custom layout, skipping null or empty messages.
 */
package app.util

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.core.AppContextHolder
import com.hs.niujuke.android.R.id as BindingIds
import com.hs.niujuke.android.R.layout as LayoutIds

object ToastUtil {
    /**
     * JvmStatic and JvmOverloads let Java callers invoke showToast(message) directly on the class,
     * with the length defaulting to short.
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(message: String?, tl: Int = Toast.LENGTH_SHORT) {
        if (!TextUtils.isEmpty(message)) {
            val toast = createToast(message, tl)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    // Uses the custom toast layout, falling back to the plain toast if it cannot be set up.
    fun createToast(message: String?, tl: Int): Toast {
        // The plain toast is built first so there is always something to return, even if inflating
        // or finding the text view throws.
        val toast = Toast.makeText(AppContextHolder.getContext(), message, tl)
        return try {
            val inflater = LayoutInflater.from(AppContextHolder.getContext())
            // Inflated without a parent; the view is only handed to the toast as its content.
            val layout = inflater.inflate(LayoutIds.toast_layout, null)
            val textView = layout.findViewById<TextView>(BindingIds.toast_text)
            textView.text = message
            toast.view = layout
            toast
        } catch (e: Exception) {
            toast
        }
    }
}
