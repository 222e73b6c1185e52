/*
 * Turns a stream of Postgres change actions into message-list snapshots: it sends the initial list
 * first, then applies each insert, update or delete to the caller's map keyed by primary key and
 * sends the map's values.
 */
package app.chat.matches

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PrimaryKey
import io.github.jan.supabase.realtime.decodeRecord
import chat.procross.flirtvibe.objects.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.jsonPrimitive

@OptIn(SupabaseInternal::class)
class MessagesEmitter(
    private val initialMessages: List<Message>,
    private val changes: Flow<PostgresAction>,
    private val primaryKey: PrimaryKey<Message>,
    private val rows: MutableMap<String, Message>
) {
    suspend fun emit(scope: ProducerScope<List<Message>>) {
        scope.trySend(initialMessages)
        changes.collect { action ->
            when (action) {
                is PostgresAction.Insert -> action.decodeRecord<Message>().let { rows[primaryKey.producer(it)] = it }
                is PostgresAction.Update -> action.decodeRecord<Message>().let { rows[primaryKey.producer(it)] = it }
                is PostgresAction.Delete -> rows.remove(action.oldRecord[primaryKey.columnName]?.jsonPrimitive?.content)
                else -> {}
            }
            // Sent after every action, ignored kinds included, so a receiver can get an unchanged
            // snapshot.
            scope.trySend(rows.values.toList())
        }
    }
}
