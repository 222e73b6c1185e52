package app.realtime

import android.util.Log
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email

class SupabaseRegistration(
    private val repository: SupabaseRepository,
    private val email: String,
    private val password: String
) {
    internal suspend fun run() {
        try {
            val auth = repository.supabase.auth
            val provider = Email
            val config: Email.Config.() -> Unit = { email = this@SupabaseRegistration.email; password = this@SupabaseRegistration.password }
            // Logging happens only when this call returns a non-null value.
            auth.signUpWith(provider, config = config)?.let {
                Log.d("supabase", it.id)
                Log.d("supabase", "registr Done")
            }
            // Closed only after success. An exception skips the close, is logged and goes on to
            // the caller, which shows why the sign-up failed.
            repository.close()
        } catch (e: Exception) {
            Log.d("supabase", "registr Fail $e")
            throw e
        }
    }
}
