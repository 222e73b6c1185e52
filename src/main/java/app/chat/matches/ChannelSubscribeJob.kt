package app.chat.matches

import app.realtime.ChannelFlowHandler
import app.realtime.SubscriptionHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ChannelSubscribeJob(
    private val channel: U3.G_2,
    private val filter: U3.p
) {
    suspend fun run(scope: ProducerScope<U3.m_2>) {
        val onMessage = SubscriptionHandler(scope, 5)

        // The registration returns an id that is handed to the close handler below.
        val callbackId = channel.f.h(filter, onMessage)

        val flujo = ChannelFlowHandler(channel, callbackId, 5)

        // Suspends until the flow is closed or cancelled, then runs the handler.
        scope.awaitClose(flujo)
    }
}
