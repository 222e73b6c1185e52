package app.chat

import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatActivity.BlockMatchJob(block: String, reason: String) {
            val tableMatches = getIds().getTableMatches()
            getRepository().runFilteredQuery(
                tableMatches,
                getIds().getBlock(),
                "true",
                getIds().getMatchId(),
                block
            )

            val tableMatches2 = getIds().getTableMatches()

            // This is a second, separate write. If it fails, the block flag set by the first write
            // stays in place.
            getRepository().runFilteredQuery(
                tableMatches2,
                getIds().getBlockReason(),
                reason,
                getIds().getMatchId(),
                block
            )

            // The overlay changes views, so it is switched to the main thread.
            withContext(Dispatchers.Main) {
                ShowLoadingOverlayJob()
            }
        }
