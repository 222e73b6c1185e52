package auth

import androidx.lifecycle.lifecycleScope
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import kotlinx.coroutines.launch

suspend fun RegLoginActivity.TokenRefreshLauncher() {
    val supabase = U6.d_2.p(client)
    // The refresh is launched without waiting, so this returns before it finishes.
    lifecycleScope.launch { TokenRefreshCoroutine(auth = supabase) }
}
