package app.realtime

import android.util.Log
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email

class SupabaseRegistration(
    private val client: SupabaseRepository,
    private val url: String,
    private val apiKey: String
) {
    internal suspend fun run() {
        try {
            val auth = client.supabase.auth
            val provider = Email
            val config: Email.Config.() -> Unit = { email = url; password = apiKey }
            // Logging happens only when this call returns a non-null value.
            auth.signUpWith(provider, config = config)?.let {
                Log.d("supabase", it.id)
                Log.d("supabase", "registr Done")
            }
            // Closed only after success. An exception skips the close, is logged and goes on to
            // the caller, which shows why the sign-up failed.
            client.close()
        } catch (e: Exception) {
            Log.d("supabase", "registr Fail $e")
            throw e
        }
    }
}
