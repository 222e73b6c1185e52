/*
 * Signs up a user, launches MainActivity, and reads that user's users row back from the backend
 * until a lastBeen value appears.
 */
package chat.procross.flirtvibe

import chat.procross.flirtvibe.fragments.main.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Opening the main screen writes my users.lastBeen. */
@RunWith(RobolectricTestRunner::class)
class LastSeenTest {
    @Test
    fun openingMainWritesMyLastBeen() {
        val me = Backend.signUpUser("j14", "name" to "Me")
        // Taken before setup, so the stored epoch milliseconds must lie between this time and the
        // time of the final check.
        val before = System.currentTimeMillis()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val lastBeen = { Backend.server.rows("users").single { it["idUser"]?.jsonPrimitive?.content == me }["lastBeen"]?.jsonPrimitive?.content }
        Backend.awaitUntil { lastBeen() != null }
        assertTrue(lastBeen()!!.toLong() in before..System.currentTimeMillis())
    }
}
