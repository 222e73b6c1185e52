/*
 * Starts a token refresh in the activity's lifecycle scope and returns without waiting for it to
 * finish.
 */
package auth

import androidx.lifecycle.lifecycleScope
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.launch

suspend fun RegLoginActivity.TokenRefreshLauncher() {
    val auth = client.auth
    lifecycleScope.launch { TokenRefreshCoroutine(auth = auth) }
}
