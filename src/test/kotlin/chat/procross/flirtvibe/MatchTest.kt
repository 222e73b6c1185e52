/*
 * Checks, under Robolectric, that two "yes" decisions between the same pair create exactly one row
 * in the backend's matches table, one matched user in the local Room database and a match popup.
 * Each test signs up the current user, seeds other users and decisions through Backend.server, and
 * opens MainActivity through openMain. openMain waits until both realtime channels report
 * SUBSCRIBED. Without that wait, a decision inserted too early could be missed. Match ids come
 * from the activity's own createMatchId, so matchesOf counts the rows for one pair only.
 */
package chat.procross.flirtvibe

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.main.tasks.MatchInserter
import app.main.tasks.SwipeDecisionsMatcher
import chat.procross.flirtvibe.base.ChatActivity
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Match
import coni.dating.newester.fragments.main.FragmentSwipes
import coni.dating.newester.room.DataBase
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The second "yes" makes one match, the popup shows it and opens its chat. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    /**
     * Gender value made unique per test instance with nanoTime, so users created with it are kept
     * apart from users that other tests create with other values.
     */
    private val g = "g${System.nanoTime()}"

    /**
     * desId is the two ids sorted and joined with "_", so yes("b", "a") and yes("a", "b") both
     * give "a_b". matchUserId is the user who decides and currentId is the user decided on.
     */
    private fun yes(from: String, to: String) = Backend.server.insert("swipesDecisions", JsonObject(mapOf(
        "desId" to listOf(from, to).sorted().joinToString("_"), "currentId" to to, "matchUserId" to from, "decisions" to "yes",
    ).mapValues { JsonPrimitive(it.value) }))

    /**
     * Compares the string content of matchId; rows without that key are dropped.
     */
    private fun matchesOf(id: String) = Backend.server.rows("matches").filter { it["matchId"]?.jsonPrimitive?.content == id }

    /** The main screen, once it listens to new decisions and matches. */
    private fun openMain(main: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MainActivity = main.get().also { a ->
        Backend.awaitUntil { listOf(a.repository.swipesChannel, a.repository.matchInsertsChannel).all { it.status.value == RealtimeChannel.Status.SUBSCRIBED } }
    }

    @Test
    fun secondYesMakesOneMatchAndThePopupOpensItsChat() {
        // The current user prefers gender g and Dora has gender g, so Dora should reach the deck.
        // Her "yes" is stored before the screen opens, which makes the like below the second
        // "yes".
        val me = Backend.signUpUser("j9", "gender_pref" to g, "yourGender" to g)
        val dora = Backend.userRow("name" to "Dora", "ages" to "01.01.1990", "yourGender" to g, "mainAvatar" to "")
        yes(dora, me)
        val activity = openMain()
        // The swipe deck is taken as the first child of the nav host's fragment manager.
        val swipes = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first() as FragmentSwipes
        // Waits for Dora's card to load, so the like button has a card to act on.
        Backend.awaitUntil { swipes.adapter.itemCount > 0 }
        swipes.binding.likeButton.performClick()
        val matchId = activity.createMatchId(me, dora)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup showing is the sign that matching finished; the row counts are checked only
        // after it appears.
        Backend.awaitUntil { app.latestPopupWindow?.isShowing == true }
        assertEquals(1, matchesOf(matchId).size)
        // The Room query runs on Dispatchers.IO, off the main thread, and must find a record with
        // this match id and Dora as the other user.
        assertTrue(runBlocking(Dispatchers.IO) { DataBase.getInstance(activity).dao.getMatchedUsers() }.any { it.id == matchId && it.match_user_id == dora })
        val popup = app.latestPopupWindow.contentView
        assertEquals("Dora", popup.findViewById<TextView>(R.id.img_match_show_name).text.toString())

        // Tapping the match image must dismiss the popup and start ChatActivity with the matchId
        // and matchUser extras.
        popup.findViewById<View>(R.id.img_match_show).performClick()
        assertFalse(app.latestPopupWindow.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        assertEquals(matchId to dora, started.getStringExtra("matchId") to started.getStringExtra("matchUser"))
    }

    @Test
    fun aMainScreenOpenedAgainStillMakesTheMatch() {
        val me = Backend.signUpUser("j9a", "name" to "Me")
        val gus = Backend.userRow("name" to "Gus", "mainAvatar" to "")
        yes(gus, me)
        // The first screen subscribes and is then destroyed, so the second screen must set up its
        // own subscriptions to react to the later "yes".
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        openMain(first)
        first.pause().stop().destroy()
        val activity = openMain()
        // The second "yes" goes straight into the backend instead of through the like button, so
        // only the realtime listener can trigger the match.
        yes(me, gus)
        Backend.awaitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        assertEquals(1, matchesOf(activity.createMatchId(me, gus)).size)
    }

    @Test
    fun noThanksClosesThePopup() {
        val me = Backend.signUpUser("j9n", "name" to "Me")
        val eve = Backend.userRow("name" to "Eve", "mainAvatar" to "")
        openMain()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A matches row inserted directly, with no decisions, must be enough for the insert
        // listener to show the popup.
        Backend.server.insert("matches", JsonObject(mapOf("matchId" to "${me}_$eve", "userA" to me, "userB" to eve)
            .mapValues { JsonPrimitive(it.value) }))
        Backend.awaitUntil { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow.contentView.findViewById<View>(R.id.noThanksButton).performClick()
        assertFalse(app.latestPopupWindow.isShowing)
    }

    @Test
    fun aSingleYesMakesNoMatchAndASecondInsertAddsNothing() {
        val me = Backend.signUpUser("j9r", "name" to "Me")
        val fay = Backend.userRow("name" to "Fay")
        val activity = openMain()
        val matchId = activity.createMatchId(me, fay)
        yes(me, fay)
        // Only one "yes" exists for this pair, so the matcher must not write a match.
        runBlocking { SwipeDecisionsMatcher(activity, me, fay).match() }
        assertEquals(0, matchesOf(matchId).size)

        val match = Match(matchId, me, fay, "", "", "1", "false")
        runBlocking { MatchInserter(activity, matchId, match).run() }
        // Running the inserter twice with the same id must still leave exactly one row.
        runBlocking { MatchInserter(activity, matchId, match).run() }
        assertEquals(1, matchesOf(matchId).size)
    }
}
