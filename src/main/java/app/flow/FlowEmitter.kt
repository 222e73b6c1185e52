package app.flow

import android.util.Log
import app.realtime.DeleteEvent
import app.realtime.InsertEvent
import app.realtime.RealtimeEvent
import app.realtime.RealtimeSelect
import app.realtime.RealtimeUpdate
import app.upload.UploadProgress
import app.upload.UploadProgressing
import app.upload.UploadSuccess
import chat.procross.flirtvibe.objects.Message
import com.google.android.gms.internal.measurement.d1_2
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * What flag, onChange and upstream mean depends on kind: 0 drops leading values, 1 filters
 * realtime chat messages, any other kind forwards upload progress to callbacks.
 */
class FlowEmitter(val flag: Any, val onChange: Any, val upstream: Any, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // flag = matched, onChange = collector, upstream = predicate
                if ((flag as BooleanRef).element) {
                    (onChange as FlowCollector<Any?>).emit(value)
                } else {
                    // Once flag is set, the predicate is no longer called. With values 1, 2, 5, 1
                    // and predicate x < 3, this emits 5, 1.
                    if (!(upstream as suspend (Any?) -> Boolean).invoke(value)) {
                        // first value failing the predicate: emit it and everything after it
                        flag.element = true
                        (onChange as FlowCollector<Any?>).emit(value)
                    }
                }
            }

            1 -> {
                when (val event = value as RealtimeEvent) {
                    is DeleteEvent -> {
                        Log.d("realtime", "Deleted: ${event.record}")
                    }

                    is InsertEvent -> {
                        val message = d1_2.a(MessageAP.MATCH_JSON).decodeFromJsonElement(Message.serializer(), event.record) // Decode the JSON record into a Message object
                        // Only messages where flag is the sender or receiver and onChange is the
                        // chat id are passed on. Every insert is logged.
                        if ((message.senderId == flag as String || message.receiverId == flag) && message.chatId == onChange as String) {
                            (upstream as (Message) -> Unit).invoke(message) // message distribution
                            Log.d("realtime message", "realtime: Message received")
                        }

                        Log.d("realtime message", "Inserted: with $message")
                    }
                    is RealtimeSelect -> {
                        Log.d("realtime message", "Selected: ${event.record}")
                    }
                    is RealtimeUpdate -> {
                    }
                }
            }

            else -> {
                when (val progress = value as UploadProgress) {
                    is UploadProgressing -> {
                        // For 512 of 2048 bytes this logs 25.0%. A totalBytes of zero logs NaN or
                        // Infinity and does not throw.
                        Log.d("supabase imageUpload", "Progress: ${(progress.bytesSent.toFloat() / (progress.totalBytes)) * 100}%")
                        (flag as () -> Unit).invoke()
                    }
                    is UploadSuccess -> {
                        Log.d("supabase imageUpload", "success!")
                        (onChange as () -> Unit).invoke()
                    }
                    else -> {
                        // Any state other than progressing or success goes to upstream.
                        Log.d("supabase imageUpload", "error")
                        (upstream as () -> Unit).invoke()
                    }
                }
            }
        }
    }
}
