/*
 * Stores the current time in epoch milliseconds, as a decimal string, in the current user's
 * lastBeen column of the users table.
 */
package app.main.tasks

import chat.procross.flirtvibe.fragments.main.MainActivity

class UpdateLastBeenCoroutine(private val activity: MainActivity) {

    suspend operator fun invoke() {
        activity.repository.updateCurrentUser(
            activity.ids.tableUsers,
            activity.ids.lastBeen,
            System.currentTimeMillis().toString()
        )
    }
}
