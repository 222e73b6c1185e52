package app.realtime

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(SupabaseInternal::class)
class PostgresChangesCollector(
    private val collector: RealtimeChannel,
    private val channel: ProducerScope<PostgresAction>,
    private val changeFilter: PostgresJoinConfig
) {
    internal suspend fun run() {
        // Registers a listener for the filter and keeps the flow open until it is closed
        val callbackId = collector.callbackManager.addPostgresCallback(changeFilter) { channel.trySend(it) }
        // Suspends until the flow closes, then removes the callback by its id so nothing more is
        // sent.
        channel.awaitClose { collector.callbackManager.removeCallbackById(callbackId) }
    }
}
