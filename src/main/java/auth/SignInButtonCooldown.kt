/*
 * Disables and dims the sign-in button for 1.5 s, then re-enables it at full opacity and hides the
 * progress bar.
 */
package auth

import android.view.View
import chat.procross.flirtvibe.fragments.sings.FragmentSignIn
import kotlinx.coroutines.delay

suspend fun FragmentSignIn.SignInButtonCooldown() {
    binding.signInButton.isEnabled = false
    binding.signInButton.alpha = 0.4f
    delay(1500)
    binding.signInButton.isEnabled = true
    binding.signInButton.alpha = 1.0f
    binding.progressBar.visibility = View.GONE
}
