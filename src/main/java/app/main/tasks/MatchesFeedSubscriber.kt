/*
 * Builds a MatchesInsertSubscriber from the activity's repository and current user, with a
 * SwipeResultHandler in mode 1, and runs it inside coroutineScope. invoke therefore suspends until
 * that subscriber's invoke returns.
 */
package app.main.tasks

import app.realtime.MatchesInsertSubscriber
import chat.procross.flirtvibe.fragments.main.MainActivity
import kotlinx.coroutines.coroutineScope

class MatchesFeedSubscriber(private val activity: MainActivity) {
    suspend operator fun invoke() {

        coroutineScope {
            MatchesInsertSubscriber(
                repository = activity.repository,
                currentUser = activity.currentUser,
                handler = SwipeResultHandler(activity, 1)
            ).invoke()
        }

    }
}
