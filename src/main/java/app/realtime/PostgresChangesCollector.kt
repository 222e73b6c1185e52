package app.realtime

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PostgresChangesCollector(
    private val collector: U3.G_2,
    private val channel: ProducerScope<U3.m_2>,
    private val changeFilter: U3.p
) {
    internal suspend fun run() {
        // Registers a listener for the filter and keeps the flow open until it is closed
        val callbackId = collector.f.h(changeFilter, ProducerSendCallback(channel, 4))
        // Suspends until the flow closes, then removes the callback by its id so nothing more is
        // sent.
        channel.awaitClose(RemoveCallbackAction(collector, callbackId, 4))
    }
}
