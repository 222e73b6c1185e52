/*
 * Runs, as a hand-built coroutine state machine, the step that passes a Message to the chat
 * activity's updateMatchState and then reports the result. invoke makes a fresh instance through
 * create and starts it in state 0. That state sets label to 1 before starting the suspending call
 * with this object as its continuation, so a later resume enters state 1 and reads the call's
 * result there. A failure in either state is logged, a text message's content is put back into the
 * activity's input field, and cancellation is rethrown. Success ends in a debug log line.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import android.util.Log
import chat.procross.flirtvibe.base.ChatActivity
import chat.procross.flirtvibe.objects.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SendMessageCoroutine(
    private val activity: ChatActivity,
    private val message: Message,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the suspending call has started and 1 once it has been started; any
     * other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendMessageCoroutine(activity, message, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // Call updateMatchState and suspend
                    label = 1
                    // If the call finishes without suspending, control falls through past the when
                    // to the success log below and never passes through state 1.
                    if (suspend { activity.updateMatchState(message) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (ex: Exception) {
                    // Catch any Exception that might occur during the message sending process;
                    // cancellation goes on up, and a text that was not sent goes back into the input.
                    if (ex is CancellationException) throw ex
                    Log.e("ChatActivity", "Failed to send message: ${ex.message}")
                    if (message.type == "text") activity.binding.messageInput.setText(message.message)
                    return Unit
                }
            }
            1 -> {
                try {
                    // On resume, a failed call arrives here as a failure Result, so getOrThrow
                    // rethrows its exception into the catch below.
                    result.getOrThrow()
                } catch (ex: Exception) {
                    // Catch any Exception that might occur during the message sending process
                    if (ex is CancellationException) throw ex
                    Log.e("ChatActivity", "Failed to send message: ${ex.message}")
                    if (message.type == "text") activity.binding.messageInput.setText(message.message)
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // Log after successful execution
            Log.d("ChatActivity", "Sending message: Type = ${message.type}, Content = ${message.message}")
        } catch (ex: Exception) {
            // Catch any Exception that might occur during the logging
            Log.e("ChatActivity", "Failed to send message: ${ex.message}")
        }

        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // The scope is only cast, never kept. The fresh instance starts with Result.success(Unit),
        // so the getOrThrow in state 0 passes.
        return (create(scope, p2 as Continuation<*>) as SendMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
