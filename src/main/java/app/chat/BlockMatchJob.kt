package app.chat

import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatActivity.BlockMatchJob(block: String, reason: String) {
            val tableMatches = ids.tableMatches
            repository.updateWhere(
                tableMatches,
                ids.block,
                "true",
                ids.matchId,
                block
            )

            val tableMatches2 = ids.tableMatches

            // This is a second, separate write. If it fails, the block flag set by the first write
            // stays in place.
            repository.updateWhere(
                tableMatches2,
                ids.blockReason,
                reason,
                ids.matchId,
                block
            )

            // The overlay changes views, so it is switched to the main thread.
            withContext(Dispatchers.Main) {
                ShowLoadingOverlayJob()
            }
        }
