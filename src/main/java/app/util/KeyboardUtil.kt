/*
 * Shows or hides the soft keyboard through the input method service obtained from the application
 * context.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.core.AppContextHolder

class KeyboardUtil {
    companion object KeyboardActions {
        fun showKeyboard(editText: EditText) {
            // Both focus flags are set first, because requestFocus does nothing on a view that
            // cannot take focus.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val imm =
                AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The explicit show request is followed by a forced toggle, so the keyboard is asked
            // to appear twice.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }

        /**
         * The keyboard is hidden only for the activity's window; a null activity, window or decor
         * view makes this a no-op.
         */
        fun hideKeyboard(activity: Activity?) {
            val imm =
                AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity?.window != null) {
                // peekDecorView returns the decor view only if it already exists and never creates
                // one, so the null check is required.
                val peek = activity.window.peekDecorView()
                if (peek != null) {
                    imm.hideSoftInputFromWindow(
                        peek.windowToken,
                        0
                    )
                }
            }
        }
    }

}
