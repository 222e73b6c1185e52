package app.realtime

import app.flow.FlowEmitter
import chat.procross.flirtvibe.objects.Message
import io.github.jan.supabase.realtime.PostgresAction
import kotlinx.coroutines.flow.Flow

/**
 * Launch block of [ChatMessagesSubscriber]: hands each new message of chat [chatId] that [userId]
 * sent or received to [callback] (FlowEmitter kind 1 decodes and filters the inserts).
 */
suspend fun MessagesInsertFlow(changes: Flow<PostgresAction>, chatId: String, userId: String, callback: (Message) -> Unit) {
    changes.collect(FlowEmitter(userId, chatId, callback, 1))
}
