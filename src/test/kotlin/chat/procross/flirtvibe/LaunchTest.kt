/*
 * Tests how RegLoginActivity routes at launch. launchSignedOut clears the session, launches the
 * activity and waits for the start screen, and screen() returns the fragment the sign-in nav host
 * shows. The tests cover three cases: the start screen after the progress frame hides, the handoff
 * to MainActivity for a signed-in user with a row, and the start buttons' navigation.
 */
package chat.procross.flirtvibe

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.fragments.sings.FragmentStart
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launches the app signed out and waits until the session check has shown the start screen. */
internal fun launchSignedOut(): RegLoginActivity {
    // Reading the lazy server starts it before signOut and the activity contact it.
    Backend.server
    Backend.signOut()
    val activity = Robolectric.buildActivity(RegLoginActivity::class.java).setup().get()
    // The frame hides once the session check is done; binding is expected to be set after setup.
    Backend.awaitUntil { activity.binding!!.progressBar.visibility == View.GONE }
    // the routing to the start screen follows the frame's hiding
    repeat(2) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    return activity
}

/** The screen the sign-in graph shows now. */
@Suppress("UNCHECKED_CAST")
internal fun <F : Fragment> RegLoginActivity.screen(): F {
    // Idling first applies pending navigation transactions, so primaryNavigationFragment is the
    // current screen. A wrong F throws ClassCastException at the caller.
    shadowOf(Looper.getMainLooper()).idle()
    val host = supportFragmentManager.findFragmentById(R.id.reg_login_fragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment as F
}

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun signedOutLaunchShowsTheStartScreen() {
        Backend.server
        Backend.signOut()
        val activity = Robolectric.buildActivity(RegLoginActivity::class.java).setup().get()
        val frame = activity.binding!!.progressBar
        // Right after setup the frame is still shown, because the session check has not finished.
        assertEquals(View.VISIBLE, frame.visibility)
        Backend.awaitUntil { frame.visibility == View.GONE }
        assertEquals(R.id.start, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.screen<FragmentStart>().binding.signUpButton.visibility)
    }

    @Test
    fun signedInUserWithARowReachesMainActivity() {
        // signUpUser leaves the app's client signed in and stores a users row, which is the case
        // that must skip the start screen.
        Backend.signUpUser("j1")
        val activity = Robolectric.buildActivity(RegLoginActivity::class.java).setup().get()
        // peek waits without consuming; nextStartedActivity on the next line takes the intent.
        Backend.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startButtonsOpenSignInAndSignUp() {
        val activity = launchSignedOut()
        activity.screen<FragmentStart>().binding.loginButton.performClick()
        assertEquals(R.id.login, activity.navController.currentDestination?.id)
        // Returning to start puts the sign-up button back on screen for the second check.
        activity.navController.popBackStack()
        activity.screen<FragmentStart>().binding.signUpButton.performClick()
        assertEquals(R.id.signup, activity.navController.currentDestination?.id)
    }
}
