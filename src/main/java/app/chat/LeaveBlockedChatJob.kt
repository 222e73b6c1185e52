/*
 * Waits one second, logs the match's block flag, then leaves the chat screen by dispatching a back
 * press on the activity.
 */
package app.chat

import android.util.Log
import chat.procross.flirtvibe.base.ChatActivity
import chat.procross.flirtvibe.objects.Match
import kotlinx.coroutines.delay

suspend fun LeaveBlockedChatJob(match: Match, activity: ChatActivity) {
                                delay(1000)
                                Log.d("chatActivity updateData1", match.block.toString())
                                Log.d("chatActivity updateData2", "back")
                                // Call this on the main thread.
                                activity.onBackPressedDispatcher.onBackPressed()
        }
