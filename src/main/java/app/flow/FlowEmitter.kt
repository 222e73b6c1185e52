/*
 * Reacts to each collected value in one of three modes chosen by kind, reading its three untyped
 * constructor arguments differently in each mode. Kind 0 forwards values from the first one that
 * fails a predicate onward. Kind 1 handles realtime database change events and passes matching
 * inserted messages to a handler. Any other kind turns upload status updates into calls to one of
 * three callbacks.
 */
package app.flow

import android.util.Log
import app.realtime.JsonLambda
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.storage.UploadStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import chat.procross.flirtvibe.objects.Message
import kotlin.jvm.internal.Ref.BooleanRef

class FlowEmitter(val flag: Any, val onChange: Any, val upstream: Any, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // flag = matched, onChange = collector, upstream = predicate
                if ((flag as BooleanRef).element) {
                    (onChange as FlowCollector<Any?>).emit(value)
                } else {
                    // While flag is false, values that pass the predicate are dropped. Once flag
                    // is set, the predicate is never called again.
                    if (!(upstream as suspend (Any?) -> Boolean).invoke(value)) {
                        // first value failing the predicate: emit it and everything after it
                        flag.element = true
                        (onChange as FlowCollector<Any?>).emit(value)
                    }
                }
            }

            1 -> {
                // In this mode flag is a user id, onChange is a chat id and upstream is the
                // message handler.
                when (val event = value as PostgresAction) {
                    is PostgresAction.Delete -> {
                        Log.d("realtime", "Deleted: ${event.oldRecord}")
                    }

                    is PostgresAction.Insert -> {
                        // A new Json instance is built for every insert event. A record that
                        // cannot be decoded as a Message throws, and the exception escapes emit.
                        val message = Json(builderAction = JsonLambda.MESSAGE_INSERT_JSON as JsonBuilder.() -> Unit).decodeFromJsonElement(Message.serializer(), event.record) // Decode the JSON record into a Message object
                        // A message matches when the user is its sender or receiver and it belongs
                        // to this chat. For example, senderId A, receiverId B and chatId C with
                        // flag B and onChange C reach the handler.
                        if ((message.senderId == flag as String || message.receiverId == flag) && message.chatId == onChange as String) {
                            (upstream as (Message) -> Unit).invoke(message) // message distribution
                            Log.d("realtime message", "realtime: Message received")
                        }

                        // This is logged for every insert, matching or not.
                        Log.d("realtime message", "Inserted: with $message")
                    }
                    is PostgresAction.Select -> {
                        Log.d("realtime message", "Selected: ${event.record}")
                    }
                    is PostgresAction.Update -> {
                    }
                }
            }

            else -> {
                // Here flag, onChange and upstream are the progress, success and fallback
                // callbacks. Any status other than Progress or Success goes to upstream.
                when (val progress = value as UploadStatus) {
                    is UploadStatus.Progress -> {
                        // For 512 of 2048 bytes this logs 25.0%. A contentLength of zero logs NaN or
                        // Infinity and does not throw.
                        Log.d("supabase imageUpload", "Progress: ${(progress.totalBytesSend.toFloat() / (progress.contentLength)) * 100}%")
                        (flag as () -> Unit).invoke()
                    }
                    is UploadStatus.Success -> {
                        Log.d("supabase imageUpload", "success!")
                        (onChange as () -> Unit).invoke()
                    }
                    else -> {
                        Log.d("supabase imageUpload", "error")
                        (upstream as () -> Unit).invoke()
                    }
                }
            }
        }
    }
}
