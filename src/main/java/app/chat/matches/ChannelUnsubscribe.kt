/*
 * Leaves the view model's realtime channel; does nothing when it is null.
 */
package app.chat.matches

class ChannelUnsubscribe(
    private val viewModel: ChatViewModel
) {
    suspend fun unsubscribe() {
        viewModel.channel?.unsubscribe()
    }
}
