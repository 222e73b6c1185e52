package app.realtime

import android.util.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class PostgresChangeSubscriber(
    private val client: SupabaseRepository,
    private val table: String,
    private val callback: (Any?) -> Unit
) {
    internal suspend fun run(scope: CoroutineScope): Job {
        val channel = client.realtimeChannel
        // Filters must be added before joining. On a channel that is already subscribed, this
        // throws IllegalStateException.
        check(channel.h.n.c() != U3.D_2.SUBSCRIBED) { "You cannot call postgresChangeFlow after joining the channel" }
        // eventClass is always U3.m_2, so the when always yields "*", meaning every event kind.
        val eventClass: KClass<*> = U3.m_2::class
        val eventType = when (eventClass) {
            U3.j::class -> "INSERT"
            U3.l_2::class -> "UPDATE"
            U3.i::class -> "DELETE"
            U3.k_2::class -> "SELECT"
            U3.m_2::class -> "*"
            else -> error("Unknown event type $eventClass")
        }
        val filter = U3.p("public", "matches", eventType)
        // The filter is added before subscribing so that the join includes it.
        channel.e.add(filter)
        val result = callbackFlow<U3.m_2> {
            PostgresChangesCollector(channel, this, filter).run()
        }
        // Subscribe failures are only logged, and the collecting job is still launched.
        try {
            client.realtimeChannel.a(false)
        } catch (e: Exception) {
            Log.d("realtime error", "Error during subscribe: ${e.message}")
        }
        return scope.launch(block = CallbackFlowProducer(result, table, callback, null))
    }
}
