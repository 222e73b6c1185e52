/*
 * Suspending wrapper that only calls the activity's loadMessages.
 */
package app.chat

import chat.procross.flirtvibe.base.ChatActivity

suspend fun ChatActivity.LoadMessagesJob() {
                                                        loadMessages()
        }
