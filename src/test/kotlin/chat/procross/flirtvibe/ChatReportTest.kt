/*
 * Runs the report flow end to end against the test backend. It signs up a user matched with Ann
 * and opens that chat from the chats tab. It checks that the report dialog starts with no reason
 * ticked and that its button follows the checkboxes. It then reports and expects three results:
 * the match row blocked with the chosen reason's text, the chat finished, and the row gone from
 * the chat list.
 */
package chat.procross.flirtvibe

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import chat.procross.flirtvibe.fragments.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatReportTest {

    @Test
    fun reportingBlocksTheMatchClosesTheChatAndDropsItFromTheList() {
        val (me, ann) = Chats.newMatch("j12")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.fragmentChats
        val list = { main.findViewById<RecyclerView>(R.id.chatsList) }
        // list() can be null until the chats tab's view exists, hence the safe call.
        Backend.awaitUntil { list()?.childCount == 1 }
        list().getChildAt(0).performClick()
        // Clicking the row started ChatActivity; its intent is replayed here, and openChat waits
        // for the live subscription.
        val chat = Chats.openChat(shadowOf(main).nextStartedActivity).get()

        chat.binding.idOptions.performClick()
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.reportCheckbox1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reportClose).performClick()
        // Opened again, the dialog starts with no reason ticked.
        chat.binding.idOptions.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val button = dialog.findViewById<TextView>(R.id.reportButton)
        val box = dialog.findViewById<CheckBox>(R.id.reportCheckbox2)
        // The button is enabled only while some reason is ticked. The sequence checks it off at
        // first, on after one tick, and off again after the untick.
        assertFalse(button.isEnabled)
        box.performClick()
        assertTrue(button.isEnabled)
        box.performClick()
        assertFalse(button.isEnabled)
        box.performClick()
        // Sent with only the second reason ticked, so that reason's text must be the one stored in
        // blockReason.
        button.performClick()

        val match = { Backend.server.rows("matches").first { it["matchId"]?.jsonPrimitive?.content == Chats.chatId(me, ann) } }
        // match re-reads the rows on each call, so the wait sees the backend update as soon as it
        // is written.
        Backend.awaitUntil { chat.isFinishing && match()["blockReason"] != null }
        assertEquals(listOf("true", "Offensive or abusive messages"), listOf("block", "blockReason").map { match()[it]?.jsonPrimitive?.content })
        // A blocked match no longer counts as an open one, so the list empties.
        Backend.awaitUntil { list().childCount == 0 }
    }
}
