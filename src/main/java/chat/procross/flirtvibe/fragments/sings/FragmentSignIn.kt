/*
 * Builds and wires the sign-in screen. inflateBinding inflates the layout, checks that each
 * required child exists, and keeps the email and password fields, progress overlay, signup link
 * and sign-in button in a FragmentSignInBinding. onReady attaches click handlers through binding.
 * A tap on the button shows the progress overlay, starts the button cooldown and passes the
 * current field text to SignInCoroutine. A tap on the link hands the signup directions to
 * FragChange.reg.
 */
package chat.procross.flirtvibe.fragments.sings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import android.view.View
import auth.SignInButtonCooldown
import auth.SignInCoroutine
import chat.procross.flirtvibe.R
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.chat.BaseBindingFragment
import databinding.FragmentSignInBinding

/**
 * Sign-in screen. The sign-in button signs in with the typed email and password (SignInCoroutine),
 * the link leads to signup.
 */
class FragmentSignIn : BaseBindingFragment<FragmentSignInBinding>() {

    /**
     * Children are looked up one at a time in a fixed order, and the first one missing ends the
     * search. For example, if emailInput exists but emailLabel does not, missingId is emailLabel
     * when the exception is thrown. emailLabel, emailLayout, passwordLayout and titleText are only
     * checked for presence and are not stored in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignInBinding {
        // attachToRoot is false, so container only supplies layout parameters and the view is not
        // added to it here.
        val view = inflater.inflate(R.layout.fragment_sign_in, container, false)
        // Tracks the view id reported when a required child is missing
        var missingId = R.id.emailInput
        val emailInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.emailInput)
        if (emailInput != null) {
            missingId = R.id.emailLabel
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.emailLabel) != null) {
                missingId = R.id.emailLayout
                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.emailLayout) != null) {
                    missingId = R.id.passwordLayout
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.passwordLayout) != null) {
                        missingId = R.id.passwordInput
                        val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.passwordInput)
                        if (passwordInput != null) {
                            missingId = R.id.progressBar
                            val progressBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progressBar)
                            if (progressBar != null) {
                                missingId = R.id.signUpLink
                                val signUpLink = ViewBindings.findChildViewById<LinearLayout>(view, R.id.signUpLink)
                                if (signUpLink != null) {
                                    missingId = R.id.signInButton
                                    val signInButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.signInButton)
                                    if (signInButton != null) {
                                        missingId = R.id.titleText
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleText) != null) {
                                            // The cast fails with ClassCastException if the
                                            // layout's root is not a ConstraintLayout.
                                            return FragmentSignInBinding(view as ConstraintLayout, emailInput, passwordInput,
                                                progressBar, signUpLink, signInButton)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The email and password text is read when the launched coroutine runs, not when the listener
     * is attached. SignInButtonCooldown runs in a child launch, so SignInCoroutine starts without
     * waiting for it, and the outer coroutine finishes only after both.
     */
    override fun onReady() {
        // Each action runs only while the clicked view is enabled.
        binding.signInButton.setOnClickListener { if (it.isEnabled) lifecycleScope.launch { binding.progressBar.visibility = View.VISIBLE; launch { SignInButtonCooldown() }; SignInCoroutine(binding.emailInput.text.toString(), binding.passwordInput.text.toString()) } }
        // Passes the sign-in-to-signup directions to FragChange.reg.
        binding.signUpLink.setOnClickListener { if (it.isEnabled) FragChange.reg(SignInFragmentDirections.actionSigninToSignup()) }
    }
}
