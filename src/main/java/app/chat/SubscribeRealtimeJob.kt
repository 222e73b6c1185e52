/*
 * Subscribes to chat messages for this match with a MatchOrMessageHandler in mode 1, logging and
 * dropping any exception instead of passing it on.
 */
package app.chat

import android.util.Log
import app.realtime.ChatMessagesSubscriber
import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.coroutineScope

suspend fun ChatActivity.SubscribeRealtimeJob() {
    try {
        val activity = this
        val repository = this.repository
        // The handler gets mode 1 here; WatchMatchChangesJob builds the same handler with 0.
        val action = MatchOrMessageHandler(activity, 1)

        // Suspends until every coroutine the subscriber starts in this scope ends, so their
        // failures reach the catch.
        coroutineScope {
            ChatMessagesSubscriber(
                repository,
                "${activity.matchId}",
                activity.currentUser,
                action
            ).subscribe(this)
        }
    } catch (e: Exception) {
        Log.e("ChatActivity error", "Realtime subscription failed: ${e.message}")
    }
}
