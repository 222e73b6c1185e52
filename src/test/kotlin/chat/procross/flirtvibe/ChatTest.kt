/*
 * Exercises the chat screen against the test backend. Helpers open a chat from an intent, read the
 * shown message texts and insert messages as the other user directly on the server. The tests
 * cover several cases: history and header, sending a text and the match row's update, live
 * arrivals, image upload, refusing an empty text, restoring a text that fails to send, filtering
 * by chat, and resubscribing after another chat was closed.
 */
package chat.procross.flirtvibe

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.view.children
import chat.procross.flirtvibe.base.ChatActivity
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Starts the chat with the same extras the chats tab sends: matchId, the sorted-id chat key,
     * and matchUser, the other user's id.
     */
    private fun open(me: String, other: String) = Chats.openChat(
        Intent().putExtra("matchId", Chats.chatId(me, other)).putExtra("matchUser", other))

    private fun texts(chat: ChatActivity) = chat.binding.messageList.children
        .map { it.findViewById<TextView>(R.id.messageText).text.toString() }.toList()

    /**
     * Writes a row straight into messages, as if the other user had sent it. The app sees it
     * either in the history load or through its live subscription. The timestamp is epoch
     * milliseconds as text.
     */
    private fun say(chatId: String, from: String, to: String, text: String) = Backend.server.insert("messages", buildJsonObject {
        put("chatId", chatId); put("senderId", from); put("receiverId", to); put("message", text)
        put("timestamp", System.currentTimeMillis().toString()); put("type", "text")
    })

    /**
     * Reads a row field as plain text, or null when the key is absent.
     */
    private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.content

    @Test
    fun chatShowsHeaderAndHistorySendsTextAndGetsLiveMessages() {
        val (me, ann) = Chats.newMatch("j11")
        val chatId = Chats.chatId(me, ann)
        say(chatId, ann, me, "hello")
        val chat = open(me, ann).get()
        // The header and the history fill in after setup, so the wait covers both before anything
        // is asserted.
        Backend.awaitUntil { texts(chat) == listOf("hello") && chat.binding.nameText.text.isNotEmpty() }
        assertEquals("Ann", chat.binding.nameText.text.toString())
        // Chats.newUser set Ann's lastBeen to now minus 5 * 60_000 ms, which is 300000 ms, so the
        // caption reads five minutes.
        assertEquals("5 minutes ago", chat.binding.captionText.text.toString())

        chat.binding.messageInput.setText("hi Ann")
        chat.binding.sentButton.performClick()
        val match = { Backend.server.rows("matches").first { it.s("matchId") == chatId } }
        val sent = { Backend.server.rows("messages").last { it.s("chatId") == chatId } }
        // Requiring the match's lastTimeMatch to equal the sent row's timestamp shows that both
        // writes come from this one send.
        Backend.awaitUntil { sent().s("message") == "hi Ann" && match().s("lastTimeMatch") == sent().s("timestamp") }
        assertEquals(listOf(me, ann, "text"), listOf("senderId", "receiverId", "type").map { sent().s(it) })
        assertEquals(listOf("hi Ann", "text"), listOf(match().s("lastMessage"), match().s("type")))

        say(chatId, ann, me, "how are you?")
        // The live row is expected after the sent one, keeping the order in which the rows
        // arrived.
        Backend.awaitUntil { texts(chat) == listOf("hello", "hi Ann", "how are you?") }
    }

    @Test
    fun aPickedImageIsUploadedAndSentOnceWithItsPublicUrl() {
        val (me, ann) = Chats.newMatch("j11i")
        val chatId = Chats.chatId(me, ann)
        val chat = open(me, ann).get()
        // The test only compares these bytes after downloading them back from the returned URL.
        val png = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)
        val uri = Uri.parse("content://media/picked/1")
        // Makes the content resolver return these bytes when the app opens the picked uri.
        shadowOf(chat.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        chat.binding.attachButton.performClick()
        // The attach button starts a picker for a result. The test captures that request, checks
        // it is an ACTION_PICK, and answers RESULT_OK with the uri as data.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        val images = { Backend.server.rows("messages").filter { it.s("chatId") == chatId && it.s("type") == "image" } }
        Backend.awaitUntil { images().isNotEmpty() }
        // Gives a second upload or send time to happen, so single() below fails on a duplicate.
        Chats.settle()
        val url = images().single().s("message")!!
        // The stored message text must be the image's public storage URL under the images bucket,
        // in a folder named after the chat id.
        assertTrue(url, url.startsWith("${Backend.server.url}/storage/v1/object/public/images/$chatId/"))
        // Fetching that URL must return exactly the picked bytes.
        assertEquals(png.toList(), URL(url).readBytes().toList())
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val (me, ann) = Chats.newMatch("j11e")
        val chat = open(me, ann).get()
        // The input is still empty here, so the app must answer with a toast instead of sending.
        chat.binding.sentButton.performClick()
        assertEquals("Type a message first", ShadowToast.getTextOfLatestToast())
        // The wait gives a stray write time to land before checking that none of my messages
        // exist.
        Chats.settle()
        assertTrue(Backend.server.rows("messages").none { it.s("senderId") == me })
    }

    @Test
    fun aMessageThatCannotBeSentGoesBackIntoTheInput() {
        // Installed before anything runs, so any uncaught main-thread exception during the failed
        // send is collected.
        val crashes = Backend.watchCrashes()
        val (me, ann) = Chats.newMatch("j11f")
        val chat = open(me, ann).get()
        // Lets the chat finish its startup work while the server is still up.
        Chats.settle()
        // Backend.server is one lazy object for the whole run, and the app's client uses the port
        // from its URL setting. The port is kept so the server restarts at the same address.
        val port = Backend.server.port
        Backend.server.stop()
        try {
            chat.binding.messageInput.setText("are you there?")
            chat.binding.sentButton.performClick()
            // With the server down the send fails, and the text must reappear in the input.
            Backend.awaitUntil { chat.binding.messageInput.text.toString() == "are you there?" }
        } finally {
            // Restarted in finally, so later tests still find the server even if the wait above
            // fails.
            Backend.server.start(port)
        }
        // The failure must be handled without any uncaught exception on the main thread.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun anotherChatsMessagesAreNotShown() {
        val (me, ann) = Chats.newMatch("j11o")
        val bea = Chats.newUser("Bea")
        Chats.match(me, bea)
        // Rows exist in both chats before opening, so the history load must already filter by chat
        // id.
        say(Chats.chatId(me, bea), bea, me, "old from Bea")
        say(Chats.chatId(me, ann), ann, me, "old from Ann")
        val chat = open(me, ann).get()
        Backend.awaitUntil { texts(chat) == listOf("old from Ann") }
        say(Chats.chatId(me, bea), bea, me, "new from Bea")
        say(Chats.chatId(me, ann), ann, me, "new from Ann")
        // New rows for both chats arrive live, and only Ann's may be appended.
        Backend.awaitUntil { texts(chat) == listOf("old from Ann", "new from Ann") }
    }

    @Test
    fun aChatOpenedAfterAnotherClosedStillGetsLiveMessages() {
        val (me, ann) = Chats.newMatch("j11r")
        val first = open(me, ann)
        // The first chat is closed and taken through destroy, and the test waits until its channel
        // reports UNSUBSCRIBED. Only then is the second chat opened.
        first.get().binding.idMediaBack.performClick()
        first.pause().stop().destroy()
        Backend.awaitUntil { first.get().repository.messagesChannel.status.value == RealtimeChannel.Status.UNSUBSCRIBED }
        val bea = Chats.newUser("Bea")
        Chats.match(me, bea)
        val chat = open(me, bea).get()
        say(Chats.chatId(me, bea), bea, me, "live")
        // The second chat must still receive a live row after the first one's channel was dropped.
        Backend.awaitUntil { texts(chat) == listOf("live") }
    }
}
