package app.main.tasks

import chat.procross.flirtvibe.fragments.main.FragmentChats

class ChatsLoader(private val fragment: FragmentChats) {
    suspend fun load() {
        // Received messages are handled before sent ones, one after the other.
        fragment.repository.receivedMessagesRealtime.b()
        fragment.repository.sentMessagesRealtime.b()
    }
}
