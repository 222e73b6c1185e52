/*
 * Subscribes to swipe decisions for the current user through the repository, with
 * SwipeResultHandler as the decision callback.
 */
package app.main.tasks

import chat.procross.flirtvibe.fragments.main.MainActivity

class SwipeDecisionsSubscriber(private val activity: MainActivity) {
    suspend fun load() {
        activity.repository.getSwipesDecisionsFlow(
            currentUserId = activity.currentUser,
            onDecision = SwipeResultHandler(activity, 0)
        )
    }
}
