/*
 * Tests the sign-up screen, reached through openSignUp from the start screen as a user would. Each
 * test types into the form and checks the navigation destination, the toast text, the auth
 * session, and the users rows found through usersWithEmail. Together they cover a successful
 * account, a duplicate or malformed address, and incomplete input.
 */
package chat.procross.flirtvibe

import android.view.View
import chat.procross.flirtvibe.fragments.sings.FragmentSignUp
import chat.procross.flirtvibe.fragments.sings.FragmentStart
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The sign-up screen, reached from the start screen as a user does. */
internal fun RegLoginActivity.openSignUp(): FragmentSignUp {
    // screen() below infers FragmentSignUp from the return type.
    screen<FragmentStart>().binding.signUpButton.performClick()
    return screen()
}

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val auth get() = (RuntimeEnvironment.getApplication() as MyApplication).supabaseClient.auth

    /**
     * Every users row whose email column equals this address; an empty list means no row was
     * created.
     */
    private fun usersWithEmail(email: String) =
        Backend.server.rows("users").filter { it["email"]?.jsonPrimitive?.content == email }

    @Test
    fun signUpCreatesTheAccountAndItsRowThenOpensTheProfile() {
        val activity = launchSignedOut()
        val b = activity.openSignUp().binding
        val email = "j3-${System.nanoTime()}@x.io"
        b.emailInput.setText(email)
        b.passwordInput.setText("secret1")
        // The button stays disabled until the agreement box is ticked.
        assertFalse(b.signUpButton.isEnabled)
        b.agreeCheckBox.performClick()
        assertTrue(b.signUpButton.isEnabled)
        b.signUpButton.performClick()
        Backend.awaitUntil { activity.navController.currentDestination?.id == R.id.fragmentOnBoard1 }
        // single requires exactly one row for the new address, and its idUser must be the id of
        // the signed-in user.
        assertEquals(auth.currentUserOrNull()!!.id, usersWithEmail(email).single()["idUser"]!!.jsonPrimitive.content)
    }

    @Test
    fun anAddressAlreadyRegisteredIsRefused() {
        Backend.signUpUser("j3dup")
        // The address of an account that already exists, used to try registering it again.
        val email = auth.currentUserOrNull()!!.email!!
        val activity = launchSignedOut()
        val b = activity.openSignUp().binding
        b.emailInput.setText(email)
        b.passwordInput.setText("other-secret")
        b.agreeCheckBox.performClick()
        b.signUpButton.performClick()
        Backend.awaitUntil { ShadowToast.getTextOfLatestToast() == "User already registered" }
        assertEquals(R.id.signup, activity.navController.currentDestination?.id)
        // The refused duplicate must not add a users row.
        assertTrue(usersWithEmail(email).isEmpty())

        // A malformed address gets the general failure message, and the screen stays on sign-up.
        b.emailInput.setText("not-an-address")
        b.signUpButton.performClick()
        Backend.awaitUntil { ShadowToast.getTextOfLatestToast() == "Registration failed" }
        assertEquals(R.id.signup, activity.navController.currentDestination?.id)
    }

    @Test
    fun anEmptyFieldOrAnUntickedBoxCreatesNothing() {
        val b = launchSignedOut().openSignUp().binding
        // The box is ticked first, so the attempts below are stopped only by the empty password
        // and then the empty email.
        b.agreeCheckBox.performClick()
        b.emailInput.setText("j3-empty-${System.nanoTime()}@x.io")
        b.signUpButton.performClick()
        b.emailInput.setText("")
        b.passwordInput.setText("secret1")
        b.signUpButton.performClick()
        // The progress bar never shows, so no request was started.
        assertEquals(View.GONE, b.progressBar.visibility)
        b.agreeCheckBox.performClick()
        // Unticking the box disables the button again, and no session was created.
        assertFalse(b.signUpButton.isEnabled)
        assertNull(auth.currentUserOrNull())
    }
}
