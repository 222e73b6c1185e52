package app.realtime

import android.util.Log
import io.github.jan.supabase.realtime.PrimaryKey
import app.chat.matches.MessagesEmitter
import chat.procross.flirtvibe.objects.Message
import kotlinx.coroutines.CoroutineScope
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.exceptions.NotFoundRestException

class ChatMessagesSubscriber(
    private val repository: SupabaseRepository,
    private val chatId: String,
    private val userId: String,
    private val callback: (Message) -> Unit
) {
    suspend fun subscribe(scope: CoroutineScope) {
        val channel = repository.messagesChannel
        val primaryKey = PrimaryKey<Message>("chatId") { it.chatId.toString() }

        val rows = LinkedHashMap<String, Message>()
        val tableName = "messages"

        // The full table is read once; rows is filled keyed by primaryKey.producer of each row, so a
        // repeated key keeps the later row. A missing table is rethrown with the not-found message.
        val initialMessages = try {
            val result = repository.supabase.postgrest.from(tableName)
                .select(columns = Columns.raw("*"))
            val messages = result.decodeList<Message>()

            messages.forEach { row ->
                val id = primaryKey.producer(row)
                rows[id] = row
            }
            messages
        } catch (e: NotFoundRestException) {
            throw IllegalStateException("Table with name ${tableName} not found")
        }

        // This check has to come before the change flow is made and the channel is joined below;
        // after joining, the error is thrown instead.
        if (channel.status.value == RealtimeChannel.Status.SUBSCRIBED) {
            throw IllegalStateException("You cannot call postgresChangeFlow after joining the channel")
        }

        // Every event kind ("*") of the table. The flow is made before channel.subscribe joins the
        // channel, so the join includes it.
        val changes = channel.postgresChangeFlow<PostgresAction>(schema = "public") { table = tableName }

        val messagesFlow = channelFlow {
            MessagesEmitter(initialMessages, changes, primaryKey, rows).emit(this)
        }

        // collect() has no action; it runs the flow only for the emitter's side effects. It is
        // launched so subscribe does not suspend on it.
        scope.launch {
            messagesFlow.collect()
        }
        scope.launch {
            MessagesInsertFlow(changes, chatId, userId, callback)
        }
        // Join failures are only logged, so subscribe still returns normally.
        try {
            channel.subscribe(false)
        } catch (e: Exception) {
            Log.d("realtime error", "Error subscrive: ${e.message}")
        }
    }
}
