/*
 * Tests the swipe deck of MainActivity and the details screen that a card opens. Each test signs
 * up a user whose gender and preference are the per-instance value g, and seeds candidates with
 * Backend.userRow. openDeck opens the main screen and waits until the deck's adapter has cards.
 * Actions go through the real views: the like button, touch events on the card stack, the report
 * form and a tap on a card. rowsOf then reads the swipesDecisions or reports tables to check what
 * was stored.
 */
package chat.procross.flirtvibe

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import chat.procross.flirtvibe.fragments.main.FragmentDetailsOtherProfile
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Profile
import coni.dating.newester.fragments.main.FragmentSwipes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The swipe deck and the details a card opens. */
@RunWith(RobolectricTestRunner::class)
class SwipeDeckTest {
    /**
     * Unique per instance, so candidates created with this gender are kept apart from users
     * created in other tests.
     */
    private val g = "g${System.nanoTime()}"

    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The fragment the nav host shows, taken as the first child of its fragment manager.
     */
    private fun MainActivity.current() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.first()

    private fun openDeck(): FragmentSwipes {
        val swipes = openMain().current() as FragmentSwipes
        Backend.awaitUntil { swipes.adapter.itemCount > 0 }
        return swipes
    }

    /**
     * The card stack draws the top card last, so it is the last child.
     */
    private fun FragmentSwipes.topCard(): View = binding.cardStackView.let { it.getChildAt(it.childCount - 1) }

    /**
     * A row is kept only if every given column matches as a string. With no pairs given, every row
     * of the table is returned.
     */
    private fun rowsOf(table: String, vararg where: Pair<String, String>) =
        Backend.server.rows(table).filter { r -> where.all { r[it.first]?.jsonPrimitive?.content == it.second } }

    @Test
    fun deckShowsMyPreferenceWithoutMeOrDecidedAndLikeStoresYes() {
        val me = Backend.signUpUser("j7", "gender_pref" to g, "yourGender" to g)
        val ann = Backend.userRow("name" to "Ann", "ages" to "01.01.1990", "yourGender" to g)
        val decided = Backend.userRow("name" to "Bea", "ages" to "01.01.1991", "yourGender" to g)
        Backend.userRow("name" to "Carl", "ages" to "01.01.1992", "yourGender" to "other$g")
        // Bea already has a "nope" from the current user, and Carl has another gender, so Ann must
        // be the only card. desId here is just any value.
        Backend.server.insert("swipesDecisions", JsonObject(mapOf("desId" to "x", "currentId" to decided,
            "matchUserId" to me, "decisions" to "nope").mapValues { JsonPrimitive(it.value) }))
        val swipes = openDeck()
        assertEquals(listOf(ann), swipes.adapter.items.map { (it as Profile).idUser })

        swipes.binding.likeButton.performClick()
        Backend.awaitUntil { rowsOf("swipesDecisions", "matchUserId" to me, "currentId" to ann).isNotEmpty() }
        assertEquals("yes", rowsOf("swipesDecisions", "matchUserId" to me, "currentId" to ann).single()["decisions"]?.jsonPrimitive?.content)
        // Liking the only card leaves the deck empty.
        assertEquals(0, swipes.adapter.itemCount)
    }

    @Test
    fun dragLeftStoresNopeAndShowsTheNextCard() {
        val me = Backend.signUpUser("j7d", "gender_pref" to g, "yourGender" to g)
        val ann = Backend.userRow("name" to "Ann", "ages" to "01.01.1990", "yourGender" to g)
        val bea = Backend.userRow("name" to "Bea", "ages" to "01.01.1991", "yourGender" to g)
        val swipes = openDeck()
        // The two cards can come in either order, so the test reads which one is on top.
        val first = (swipes.adapter.items[0] as Profile).idUser!!
        val stack = swipes.binding.cardStackView
        val t = SystemClock.uptimeMillis()
        val w = stack.width.toFloat()
        // A press at 90% of the stack's width, moves to 60% and 10%, and a release there, all at y
        // 100, make a drag to the left.
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
            .forEach { (action, x) -> stack.dispatchTouchEvent(MotionEvent.obtain(t, t, action, w * x, 100f, 0)) }
        Backend.awaitUntil { rowsOf("swipesDecisions", "matchUserId" to me).isNotEmpty() }
        val row = rowsOf("swipesDecisions", "matchUserId" to me).single()
        assertEquals(first to "nope", row["currentId"]?.jsonPrimitive?.content to row["decisions"]?.jsonPrimitive?.content)
        // Only the other candidate is left in the deck.
        assertEquals(listOf(setOf(ann, bea).minus(first).single()), swipes.adapter.items.map { (it as Profile).idUser })
    }

    @Test
    fun reportWithAReasonStoresAReport() {
        val me = Backend.signUpUser("j7r", "gender_pref" to g, "yourGender" to g)
        val ann = Backend.userRow("name" to "Ann", "ages" to "01.01.1990", "yourGender" to g)
        val swipes = openDeck()
        swipes.topCard().findViewById<View>(R.id.cardReportButton).performClick()
        // The report button on the card opens the report form over the deck.
        assertEquals(View.VISIBLE, swipes.binding.reportContainer.visibility)
        val report = swipes.binding.includeReport
        report.checkbox1.performClick()
        report.reportBtn.performClick()
        Backend.awaitUntil { rowsOf("reports", "whoReportId" to me).isNotEmpty() }
        val row = rowsOf("reports", "whoReportId" to me).single()
        // The stored reason is the label text of the first checkbox, and the form closes after
        // sending.
        assertEquals(ann to report.reason1Text.text.toString(), row["intruderId"]?.jsonPrimitive?.content to row["reason"]?.jsonPrimitive?.content)
        assertEquals(View.GONE, swipes.binding.reportContainer.visibility)
    }

    @Test
    fun cardOpensTheUsersDetailsWithAPageAPhoto() {
        Backend.signUpUser("j8", "gender_pref" to g, "yourGender" to g)
        Backend.userRow("name" to "Ann", "ages" to "01.01.1990", "yourGender" to g, "aboutMe" to "I like tea",
            "mainAvatar" to "http://127.0.0.1:1/a.png", "secondImage" to "", "thirdImage" to "http://127.0.0.1:1/c.png",
            "fourImage" to "", "fiveImage" to "")
        val swipes = openDeck()
        val activity = swipes.requireActivity() as MainActivity
        swipes.topCard().performClick()
        // Waits until the details screen is shown and its view has the photo pager.
        Backend.awaitUntil { (activity.current() as? FragmentDetailsOtherProfile)?.view?.findViewById<View>(R.id.photoPager) != null }
        val details = activity.current() as FragmentDetailsOtherProfile
        Backend.awaitUntil { details.binding.nameText.text.isNotEmpty() }
        // The age is the current year minus the birth year, with no check of month or day.
        assertEquals("Ann, ${LocalDate.now().year - 1990}", details.binding.nameText.text.toString())
        // The aboutMe text is expected in the view named locationText.
        assertEquals("I like tea", details.binding.locationText.text.toString())
        assertEquals(2, details.binding.photoPager.adapter!!.itemCount)
    }
}
