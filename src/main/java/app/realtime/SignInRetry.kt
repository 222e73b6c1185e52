package app.realtime

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInRetry(
    private val client: SupabaseRepository,
    private val onError: () -> Unit,
    private val email: String,
    private val password: String,
    private val context: Context,
    private val lock: () -> Unit
) {
    internal suspend fun run() {
        try {
            try {
                S2.b_2.Z(U6.d_2.p(client.supabase), K5.l_2(6, email, password))
            } catch (e: G3.a_2) {
                val message = e.message
                // Only invalid_grant messages reach ShowLoginErrorAction. Every G3.a_2 failure
                // still runs lock on Main.
                if (message != null && message.contains("invalid_grant")) {
                    withContext(Dispatchers.Main, ShowLoginErrorAction(e, context, null) as suspend CoroutineScope.() -> Unit)
                }
                withContext(Dispatchers.Main, ClearSessionAction(lock, null) as suspend CoroutineScope.() -> Unit)
            }
        } finally {
            // onError also runs on success, and when any other exception escapes.
            onError()
        }
    }
}
