/*
 * Shows the loading overlay for 750 ms, then hides it; it touches views, so run it on the main
 * thread.
 */
package app.chat

import android.view.View
import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.delay

suspend fun ChatActivity.ShowLoadingOverlayJob() {
            binding.loadingOverlay.visibility = View.VISIBLE
            delay(750)
            binding.loadingOverlay.visibility = View.GONE
        }
