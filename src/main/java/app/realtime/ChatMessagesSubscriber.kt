package app.realtime

import android.util.Log
import app.chat.matches.ChannelSubscribeJob
import app.chat.matches.MessagesEmitter
import chat.procross.flirtvibe.objects.Message
import com.google.android.gms.internal.measurement.d1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

class ChatMessagesSubscriber(
    private val client: SupabaseRepository,
    private val chatId: String,
    private val schema: String,
    private val callback: (Message) -> Unit
) {
    suspend fun subscribe(scope: CoroutineScope) {
        val channel = client.realtimeChannel3
        val filter = U3.w_2<Message, String>("chatId") { it.chatId }

        val rows = F3.b_2<String, Message>()
        val tableName = "messages"

        // The full table is read once; rows is filled keyed by filter.b of each row, so a repeated
        // key keeps the later row. A G3.c_2 failure is rethrown with the table-not-found message.
        val initialMessages = try {
            val supabaseClient = a.a_2.F(channel.i_2) as O3.h_2
            val params = LinkedHashMap<String, List<String>>()
            val headers = z4.e_2()
            params["select"] = d1_2.F("*")
            val request = B1.t_2(O3.j.a(params.toMap()), "public", m4.r_2(headers))
            val result = P3.c_2.a(supabaseClient, tableName, request) as T3.a_2
            val messages = (result.b as O3.h_2).g.m(typeOf<List<Message>>(), result.a) as List<Message>

            messages.forEach { row ->
                val id = filter.b(row)
                rows[id] = row
            }
            messages
        } catch (e: G3.c_2) {
            throw IllegalStateException("Table with name ${tableName} not found")
        }

        // This check has to come before the filter is added and the channel is joined below; after
        // joining, the error is thrown instead.
        if (channel.h.n.c() == U3.D_2.SUBSCRIBED) {
            throw IllegalStateException("You cannot call postgresChangeFlow after joining the channel")
        }

        // Event name for the subscribed action type
        val eventType = when (U3.m_2::class) {
            U3.j::class -> "INSERT"
            U3.l_2::class -> "UPDATE"
            U3.i::class -> "DELETE"
            U3.k_2::class -> "SELECT"
            U3.m_2::class -> "*"
            else -> throw IllegalStateException("Unknown event type ${U3.m_2::class}")
        }

        val filterChannel = U3.p("public", tableName, eventType)
        // The filter is added before channel.a joins the channel, so the join includes it.
        channel.e.add(filterChannel)

        val changes = callbackFlow {
            ChannelSubscribeJob(channel, filterChannel).run(this)
        }

        val messagesFlow = channelFlow {
            MessagesEmitter(initialMessages, changes, filter, rows).emit(this)
        }

        // collect() has no action; it runs the flow only for the emitter's side effects. It is
        // launched so subscribe does not suspend on it.
        scope.launch {
            messagesFlow.collect()
        }
        scope.launch {
            MessagesInsertFlow(client, chatId, schema, callback)
        }
        // Join failures are only logged, so subscribe still returns normally.
        try {
            channel.a(false)
        } catch (e: Exception) {
            Log.d("realtime error", "Error subscrive: ${e.message}")
        }
    }
}
