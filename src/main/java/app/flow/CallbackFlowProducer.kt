/*
 * Runs a producer block as a coroutine and, once the block returns, fails if the channel is still
 * open for sending, so each block has to close its channel itself before it finishes.
 */
package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class CallbackFlowProducer(
    block: suspend ProducerScope<Any>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ProducerCoroutine<Any>(block, context, capacity, onBufferOverflow)
{
    override suspend fun invokeSuspend(channel: ProducerScope<Any>) {
        // The block runs to completion first, because the check below is only meaningful after it
        // has returned.
        super.invokeSuspend(channel)
        // The block must have closed the channel (via awaitClose) before returning
        if (!channel.isClosedForSend) {
            // The exception propagates out of invokeSuspend in place of a normal return.
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }

}
