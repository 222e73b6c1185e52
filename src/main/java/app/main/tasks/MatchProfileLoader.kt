/*
 * Loads the other user's profile, then runs MatchPopupUpdate on the main thread with that profile,
 * the match and the user id.
 */
package app.main.tasks

import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Match
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchProfileLoader(
    private val activity: MainActivity,
    private val otherUserId: String,
    private val match: Match
) {
    suspend fun load() {
        val otherProfileData = activity.repository.getProfile(
            table = activity.ids.tableUsers,
            column = activity.ids.userIdColumn,
            otherUserId
        )
        // The fetch runs on the caller's dispatcher, and only the update step moves to the main
        // thread.
        withContext(Dispatchers.Main) {
            (MatchPopupUpdate(activity, otherProfileData, match,otherUserId, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
