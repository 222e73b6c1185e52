/*
 * Refreshes the current Supabase session; any exception is logged and swallowed, so callers never
 * see a failure.
 */
package auth

import android.util.Log
import io.github.jan.supabase.auth.Auth

suspend fun TokenRefreshCoroutine(auth: Auth) {
    try {
        auth.refreshCurrentSession()
        Log.d("Auth", "Token refreshed successfully")
    } catch (e: Exception) {
        Log.d("Auth Error", "Failed to refresh token: ${e.message}")
    }
}
