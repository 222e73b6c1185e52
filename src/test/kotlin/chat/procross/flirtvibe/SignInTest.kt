/*
 * Tests the sign-in screen against the backend's Supabase auth. signInWith creates an account,
 * reads its email from the current session, launches the app signed out, and goes from the start
 * screen to sign-in. It then types the email and the given password and taps sign-in. The tests
 * then check the button's busy state, the activity started, the toast shown and the session left
 * behind.
 */
package chat.procross.flirtvibe

import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.fragments.sings.FragmentSignIn
import chat.procross.flirtvibe.fragments.sings.FragmentStart
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter, so it always reads the auth of the client the application holds.
     */
    private val auth get() = (RuntimeEnvironment.getApplication() as MyApplication).supabaseClient.auth

    /** Registers an account, launches the app signed out and types its email and [password] on the sign-in screen. */
    private fun signInWith(password: String): Pair<RegLoginActivity, FragmentSignIn> {
        // Right after signUpUser a current user exists, which is where the account's email is
        // read.
        Backend.signUpUser("j5")
        val email = auth.currentUserOrNull()!!.email!!
        val activity = launchSignedOut()
        activity.screen<FragmentStart>().binding.loginButton.performClick()
        val signIn = activity.screen<FragmentSignIn>()
        signIn.binding.emailInput.setText(email)
        signIn.binding.passwordInput.setText(password)
        signIn.binding.signInButton.performClick()
        return activity to signIn
    }

    @Test
    fun theRightPasswordSignsInAndOpensMainAfterACooldown() {
        val (activity, signIn) = signInWith("secret1")
        val button = signIn.binding.signInButton
        // Right after the tap, the button is disabled and dimmed to alpha 0.4.
        assertFalse(button.isEnabled)
        assertEquals(0.4f, button.alpha)
        // The test waits with peek, then consumes the started intent with nextStartedActivity to
        // check that it opens MainActivity.
        Backend.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The button is enabled again later, after the cooldown.
        Backend.awaitUntil { button.isEnabled }
    }

    @Test
    fun aWrongPasswordShowsTheMessageAndStays() {
        val (activity, _) = signInWith("wrong-secret")
        Backend.awaitUntil { ShadowToast.getTextOfLatestToast() == "Check your email or password" }
        // A failed sign-in leaves no session and starts no activity.
        assertNull(auth.currentUserOrNull())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals(R.id.login, activity.navController.currentDestination?.id)
    }
}
