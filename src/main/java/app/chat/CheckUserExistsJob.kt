/*
 * After a 1.5 s wait, reads the signed-in user from the application's Supabase client and runs
 * RetryCoroutine with onStart on the main thread, whatever it finds. With a user id it loads that
 * profile, passing a callback that ignores the profile and calls updateData. Otherwise it runs
 * UserNotExistCoroutine with showSnack on the main thread.
 */
package app.chat

import android.util.Log
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BaseBindingFragment<*>.CheckUserExistsJob(
    onStart: () -> Unit,
    updateData: () -> Unit,
    showSnack: () -> Unit,
) {
    delay(1500L)
    val myApp = requireActivity().applicationContext as MyApplication
    val user = myApp.getSupabaseClient()
        .auth
        .currentUserOrNull()
    // A missing user or id yields the string "null"
    val userId = user?.id.toString()
    withContext(Dispatchers.Main) {
        (RetryCoroutine(onStart, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    if (userId.isNotEmpty() && userId != "null") {
        Log.d("RegLoginFragmentBase ", userId)
        Log.d("RegLoginFragmentBase ", "userExist")
        // This uses repository and ids, so the fragment's view must already have been created.
        repository.loadProfile(
            { _ -> updateData() },
            ids.tableUsers,
            ids.userIdColumn,
            userId
        )
    } else {
        withContext(Dispatchers.Main) {
            (UserNotExistCoroutine(showSnack, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
