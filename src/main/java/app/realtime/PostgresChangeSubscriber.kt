/*
 * Subscribes to row changes on the matches table and starts a coroutine that passes them, with
 * matchId and callback, to ChangesCollector. The flow must be created before the channel joins, so
 * the check at the top rejects a channel that is already subscribed.
 */
package app.realtime

import android.util.Log
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import io.github.jan.supabase.realtime.postgresChangeFlow
import kotlinx.coroutines.launch

class PostgresChangeSubscriber(
    private val repository: SupabaseRepository,
    private val matchId: String,
    private val callback: (Any?) -> Unit
) {
    internal suspend fun run(scope: CoroutineScope): Job {
        val channel = repository.matchChangesChannel
        check(channel.status.value != RealtimeChannel.Status.SUBSCRIBED) { "You cannot call postgresChangeFlow after joining the channel" }
        // Every event kind ("*") of table matches. The flow is made before subscribing so that the
        // join includes it.
        val changes = channel.postgresChangeFlow<PostgresAction>(schema = "public") { table = "matches" }
        try {
            // A failed subscribe is only logged, and the collecting job is still launched and
            // returned.
            channel.subscribe(false)
        } catch (e: Exception) {
            Log.d("realtime error", "Error during subscribe: ${e.message}")
        }
        return scope.launch {
            ChangesCollector(changes, matchId, callback).collect()
        }
    }
}
