/*
 * Calls the Room view model's getMatchedUsers on the IO dispatcher and waits for it, and the
 * result is not kept.
 */
package app.main.tasks

import chat.procross.flirtvibe.fragments.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomDataLoader(private val activity: MainActivity) {
    suspend fun load() {
        val roomViewModel = activity.roomViewModel
        withContext(Dispatchers.IO) {
            roomViewModel.getMatchedUsers()
        }
    }
}
