/*
 * After a 1.5 s pause, reads the signed-in user from the app's Supabase client and prepares the
 * login screen on the main thread. It then either asks the view model to load that user's profile
 * through an ExistingUserCallback, or shows the registration screen.
 */
package auth

import android.util.Log
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RegLoginActivity.ExistingUserCheckCoroutine() {
    delay(1500)
    val supabaseClient = (applicationContext as MyApplication).supabaseClient
    val auth = supabaseClient.auth
    // Calling toString on a null id gives the string "null", so the check below rejects that
    // literal as well as an empty string.
    val userId = auth.currentUserOrNull()?.id.toString()
    withContext(Dispatchers.Main) { prepareLoginScreen(this@ExistingUserCheckCoroutine) }
    if (userId.isNotEmpty() && userId != "null") {
        Log.d("RegLoginActivity1 activity1", userId)
        Log.d("RegLoginActivity1 activity1", "userExist")
        viewModel.loadProfile(
            ExistingUserCallback(22, this),
            ids.tableUsers,
            ids.userIdColumn,
            userId
        )
    } else {
        withContext(Dispatchers.Main) { showRegistrationScreen(this@ExistingUserCheckCoroutine) }
    }
}
