/*
 * Collects a change flow with a RealtimeEventCollector for one match and listener, logging any
 * Exception from the collection instead of rethrowing it.
 */
package app.realtime

import android.util.Log
import chat.procross.flirtvibe.objects.Match
import kotlinx.coroutines.flow.Flow

class ChangesCollector(
    private val changes: Flow<*>,
    private val matchId: String,
    private val listener: (Match) -> Unit
) {
    suspend fun collect() {
        try {
            changes.collect(RealtimeEventCollector(matchId, listener, 2))
        } catch (e: Exception) {
            Log.d("realtime error", "Error collecting changes: ${e.message}")
        }
    }
}
