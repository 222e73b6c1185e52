package chat.procross.flirtvibe

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import chat.procross.flirtvibe.base.ChatActivity
import chat.procross.flirtvibe.fragments.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    @Test
    fun chatsTabListsMyOpenMatchesLiveAndOpensTheChat() {
        val (me, ann) = Chats.newMatch("j10", lastMessage = "hi there")
        Chats.match(me, Chats.newUser("Blocked"), block = "true")
        Chats.match(Chats.newUser("Cleo"), Chats.newUser("Dan"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.fragmentChats
        val list = { activity.findViewById<RecyclerView>(R.id.chatsList) }
        Backend.awaitUntil { list()?.childCount == 1 }
        assertEquals(listOf("Ann: hi there"), Chats.rows(list()))

        Chats.match(me, Chats.newUser("Bea"))
        Backend.awaitUntil { list().childCount == 2 }

        list().children.first { it.findViewById<TextView>(R.id.matchName).text == "Ann" }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        assertEquals(Chats.chatId(me, ann), started.getStringExtra("matchId"))
        assertEquals(ann, started.getStringExtra("matchUser"))
        val chat = Chats.openChat(started).get()
        chat.binding.messageInput.setText("see you")
        chat.binding.sentButton.performClick()
        Backend.awaitUntil { "Ann: see you" in Chats.rows(list()) }
    }
}

/** Users, matches and screens of the chat tests: me signed up through the app's client, the others as `users` rows. */
object Chats {
    /** Starts the chat screen and waits until it has joined its live messages. */
    fun openChat(intent: Intent) = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { c ->
        Backend.awaitUntil { c.get().repository.messagesChannel.status.value == RealtimeChannel.Status.SUBSCRIBED }
    }

    /** Lets late work (a second send, a stray write) happen before a test checks that it did not. */
    fun settle() {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The chat list's rows as "name: last message". */
    fun rows(list: RecyclerView) = list.children.map {
        "${it.findViewById<TextView>(R.id.matchName).text}: ${it.findViewById<TextView>(R.id.matchLastMessage).text}"
    }.toList()

    fun chatId(a: String, b: String) = listOf(a, b).sorted().joinToString("_")

    fun newUser(name: String) = Backend.userRow("name" to name, "lastBeen" to (System.currentTimeMillis() - 5 * 60_000).toString())

    fun match(me: String, other: String, lastMessage: String = "", block: String = "false") = Backend.server.insert("matches",
        JsonObject(mapOf("matchId" to chatId(me, other), "userA" to me, "userB" to other, "lastMessage" to lastMessage,
            "type" to "text", "lastTimeMatch" to System.currentTimeMillis().toString(), "block" to block).mapValues { JsonPrimitive(it.value) }))

    /** Signs up a new user, makes Ann and a match between them; returns (me, Ann). */
    fun newMatch(tag: String, lastMessage: String = ""): Pair<String, String> {
        val me = Backend.signUpUser(tag, "name" to "Me")
        val ann = newUser("Ann")
        match(me, ann, lastMessage)
        return me to ann
    }
}
