package app.chat.matches

import app.realtime.MessagesFlowEmitter
import chat.procross.flirtvibe.objects.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class MessagesEmitter(
    private val messages: List<Message>,
    private val flow: Flow<U3.m_2>,
    private val filter: U3.w_2<Message, String>,
    private val rows: F3.b_2<String, Message>
) {
    suspend fun emit(scope: ProducerScope<List<Message>>) {
        // The loaded snapshot goes out before any change is collected, so collectors see it first.
        scope.trySend(messages)
        flow.collect(MessagesFlowEmitter(filter, rows, scope, 1))
    }
}
