/*
 * Registers a Postgres callback on a realtime channel that forwards each matching action into a
 * producer scope, and keeps it registered until that scope closes.
 */
package app.chat.matches

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresJoinConfig
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(SupabaseInternal::class)
class ChannelSubscribeJob(
    private val channel: RealtimeChannel,
    private val filter: PostgresJoinConfig
) {
    suspend fun run(scope: ProducerScope<PostgresAction>) {
        val onMessage: (PostgresAction) -> Unit = { scope.trySend(it) }

        val callbackId = channel.callbackManager.addPostgresCallback(filter, onMessage)

        val onClose = { channel.callbackManager.removeCallbackById(callbackId) }

        // Suspends until the producer is closed or cancelled, then removes the callback by its id
        // so it stops firing.
        scope.awaitClose(onClose)
    }
}
