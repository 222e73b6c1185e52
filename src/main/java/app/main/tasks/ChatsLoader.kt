package app.main.tasks

import chat.procross.flirtvibe.fragments.main.FragmentChats

class ChatsLoader(private val fragment: FragmentChats) {
    suspend fun load() {
        // Leaves the chat screen's channels: its messages first, then its match's changes.
        fragment.repository.messagesChannel.unsubscribe()
        fragment.repository.matchChangesChannel.unsubscribe()
    }
}
