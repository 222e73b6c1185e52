/*
 * Bridges the channel's postgres callback into a producer: each matching action is offered to
 * producer, and the callback is removed once the producer closes.
 */
package app.realtime

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(SupabaseInternal::class)
class PostgresChangesCollector(
    private val realtimeChannel: RealtimeChannel,
    private val producer: ProducerScope<PostgresAction>,
    private val changeFilter: PostgresJoinConfig
) {
    internal suspend fun run() {
        // Registers a listener for the filter and keeps the flow open until it is closed
        val callbackId = realtimeChannel.callbackManager.addPostgresCallback(changeFilter) { producer.trySend(it) }
        // awaitClose suspends until the producer is closed or cancelled. trySend never suspends,
        // so an action that cannot be queued is dropped.
        producer.awaitClose { realtimeChannel.callbackManager.removeCallbackById(callbackId) }
    }
}
