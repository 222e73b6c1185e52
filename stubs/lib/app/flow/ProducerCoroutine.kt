// Stand-in for kotlinx.coroutines' private ChannelFlowBuilder (named ProducerCoroutine here; invokeSuspend = collectTo), for the library copy in app/flow/CallbackFlowProducer.kt; no job reaches it.
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

open class ProducerCoroutine<T>(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) {
    open suspend fun invokeSuspend(channel: ProducerScope<T>) {
    }
}
