/*
 * Marks the match row with this matchId as blocked, writes the block reason in a separate update,
 * and then shows the loading overlay on the main thread.
 */
package app.chat

import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatActivity.BlockMatchJob(matchId: String, reason: String) {
            repository.updateWhere(
                ids.tableMatches,
                ids.block,
                "true",
                ids.matchId,
                matchId
            )

            repository.updateWhere(
                ids.tableMatches,
                ids.blockReason,
                reason,
                ids.matchId,
                matchId
            )

            // The switch is needed because the overlay touches views.
            withContext(Dispatchers.Main) {
                ShowLoadingOverlayJob()
            }
        }
