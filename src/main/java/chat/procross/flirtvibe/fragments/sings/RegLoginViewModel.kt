package chat.procross.flirtvibe.fragments.sings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.realtime.SupabaseRepository
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Profile
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Session check of the launcher screen; [isLoading] is true while it runs.
 */
class RegLoginViewModel(application: Application) : AndroidViewModel(application) {

    private val client = (application as MyApplication).supabaseClient

    val isLoading = MutableStateFlow(true)

    /** Waits until the stored session is loaded, so that the routing sees who is signed in. */
    suspend fun checkSession() {
        isLoading.value = true
        client.auth.awaitInitialization()
    }

    suspend fun loadProfile(callback: (Profile) -> Unit, table: String, column: String, value: String) =
        SupabaseRepository(client).loadProfile(callback, table, column, value)
}
