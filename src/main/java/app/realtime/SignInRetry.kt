/*
 * Makes one email and password sign-in attempt with the stored credentials. A RestException is
 * handled on Main: a message with invalid_grant first gets ShowLoginErrorAction, and then
 * ClearSessionAction runs with onRefused. Any other exception is not caught here and goes on to
 * the caller.
 */
package app.realtime

import android.content.Context
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.exceptions.RestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInRetry(
    private val repository: SupabaseRepository,
    private val onFinished: () -> Unit,
    private val email: String,
    private val password: String,
    private val context: Context,
    private val onRefused: () -> Unit
) {
    internal suspend fun run() {
        try {
            try {
                repository.supabase.auth.signInWith(Email) { email = this@SignInRetry.email; password = this@SignInRetry.password }
            } catch (e: RestException) {
                val message = e.message
                // Only invalid_grant messages reach ShowLoginErrorAction. Every RestException
                // still runs onRefused on Main.
                if (message != null && message.contains("invalid_grant")) {
                    // withContext waits for this action to finish before ClearSessionAction
                    // starts, so the error is shown before onRefused is handed over.
                    withContext(Dispatchers.Main, ShowLoginErrorAction(e, context, null) as suspend CoroutineScope.() -> Unit)
                }
                withContext(Dispatchers.Main, ClearSessionAction(onRefused, null) as suspend CoroutineScope.() -> Unit)
            }
        } finally {
            // onFinished also runs on success, and when any other exception escapes.
            onFinished()
        }
    }
}
