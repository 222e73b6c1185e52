package chat.procross.flirtvibe.globalapp

import android.app.Application
import chat.procross.flirtvibe.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage

/**
 * Creates the app's one [SupabaseClient] from the backend URL and key in the resources.
 */
class MyApplication : Application() {

    lateinit var client: SupabaseClient

    @get:JvmName("supabaseClient")
    val supabaseClient: SupabaseClient get() = client

    fun getSupabaseClient(): SupabaseClient = client

    override fun onCreate() {
        super.onCreate()
        backendUrl = getString(R.string.supabase_url)
        client = createSupabaseClient(backendUrl, getString(R.string.supabase_key)) {
            install(Auth)
            install(Postgrest)
            install(Realtime)
            install(Storage)
        }
    }

    companion object {
        /** The backend's base URL; [chat.procross.flirtvibe.objects.Ids] builds its public URLs on it. */
        var backendUrl = ""
    }
}
