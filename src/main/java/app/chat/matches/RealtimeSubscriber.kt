/*
 * Creates a realtime channel, stores it on the view model, sets up the matches flow and then
 * subscribes, logging any subscription error.
 */
package app.chat.matches

import android.util.Log
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime

class RealtimeSubscriber(private val viewModel: ChatViewModel) {
  suspend fun subscribe() {
    val realtimeClient = viewModel.supabaseClient.realtime

    // Topic "realtime:channelId2"
    val channel = realtimeClient.channel("channelId2")

    // Must come before subscribeToMatches, which returns early while channel is null.
    viewModel.channel = channel

    viewModel.subscribeToMatches()

    try {
      viewModel.channel?.subscribe(true)
    } catch (e: Exception) {
      Log.d("realtime error", "Error during subscription: ${e.message}")
    }
  }
}
