/*
 * Watches database changes for this match through PostgresChangeSubscriber with a
 * MatchOrMessageHandler in mode 0. It stays suspended until the work it starts in this scope ends,
 * and unlike SubscribeRealtimeJob, failures propagate to the caller.
 */
package app.chat

import app.realtime.PostgresChangeSubscriber
import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.coroutineScope

suspend fun ChatActivity.WatchMatchChangesJob() {
                        val activity = this
                        val repository = this.repository
                        val action = MatchOrMessageHandler(activity, 0)

                        coroutineScope {
                            PostgresChangeSubscriber(
                                repository,
                                "${activity.matchId}",
                                action
                            ).run(this)
                        }
        }
