package chat.procross.flirtvibe

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun signedOutLaunchShowsTheStartScreen() {
        Backend.server
        Backend.signOut()
        val activity = Robolectric.buildActivity(RegLoginActivity::class.java).setup().get()
        val frame = activity.findViewById<View>(R.id.progressBar)
        Backend.awaitUntil { frame.visibility == View.GONE }
        val host = activity.supportFragmentManager.findFragmentById(R.id.reg_login_fragment) as NavHostFragment
        assertEquals(R.id.start, host.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signUpButton).visibility)
    }
}
