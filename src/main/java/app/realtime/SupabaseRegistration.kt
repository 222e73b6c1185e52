package app.realtime

import android.util.Log

class SupabaseRegistration(
    private val client: SupabaseRepository,
    private val url: String,
    private val apiKey: String
) {
    internal suspend fun run() {
        try {
            val auth = U6.d_2.p(client.supabase) as H3.s_2
            val provider = J3.p.a
            val config = K5.l_2(7, url, apiKey)
            // Logging happens only when this call returns a non-null value.
            a.a_2.R(provider, auth.e_3, H3.q_2(auth, provider, null), null, config)?.let {
                Log.d("supabase", it.a)
                Log.d("supabase", "registr Done")
            }
            // Closed only after success. An exception skips the close and is only logged.
            client.close()
        } catch (e: Exception) {
            Log.d("supabase", "registr Fail $e")
        }
    }
}
