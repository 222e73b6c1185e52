/*
 * Turns a serializable source into a Flow. For kind 0 it emits the source's items in order, and
 * for any other kind it runs the source as a suspend block that writes through a ChannelScope
 * wrapping the collector.
 */
package app.flow

import app.channel.ChannelScope
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(val kind: Int, val source:Serializable):Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // A source that is not Iterable fails here with ClassCastException, and an empty
                // one completes without emitting.
                for (item in source as Iterable<Any?>) {
                    collector.emit(item)
                }
            }
            else -> {
                // Run the block against a scope bound to the current context, always releasing it afterwards
                val scope = ChannelScope (collector, coroutineContext)
                try {
                    (source as suspend (ChannelScope) -> Unit).invoke(scope)
                } finally {
                    // This runs even when the block throws or collection is cancelled.
                    scope.close()
                }
            }
        }
    }
}
