package auth

import android.util.Log

suspend fun TokenRefreshCoroutine(auth: H3.b_2) {
    try {
        val supabaseClient = auth as H3.s_2
        supabaseClient.m()
        Log.d("Auth", "Token refreshed successfully")
    } catch (e: Exception) {
        Log.d("Auth Error", "Failed to refresh token: ${e.message}")
    }
}
