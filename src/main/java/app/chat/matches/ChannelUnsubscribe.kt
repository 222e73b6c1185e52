package app.chat.matches

class ChannelUnsubscribe(
    private val client: ChatViewModel
) {
    suspend fun unsubscribe() {
        // Does nothing when no channel is set.
        client.channel?.unsubscribe()
    }
}
