/*
 * Callbacks for logout; onLogout receives a Context that may be null.
 */
package account

import android.content.Context

interface AccountListener {
    fun onLogout(context: Context?)

    fun onLogoutFinished()
}
