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

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignInBinding {
        // With attachToRoot false, inflate returns the layout's own root, not the container, so
        // the root cast below applies to this layout.
        val view = inflater.inflate(2131492921, container, false)
        // Tracks the view id reported when a required child is missing
        var missingId = 2131296476
        // Children are looked up in a fixed order. The first one missing ends the chain, and its
        // id is the one named in the exception. Some children are checked only for presence and
        // are not passed to the binding.
        val emailInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131296476)
        if (emailInput != null) {
            missingId = 2131296523
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296523) != null) {
                missingId = 2131296571
                if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131296571) != null) {
                    missingId = 2131296572
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131296572) != null) {
                        missingId = 2131296709
                        val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131296709)
                        if (passwordInput != null) {
                            missingId = 2131296723
                            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131296723)
                            if (frameLayout != null) {
                                missingId = 2131296786
                                val signUpLink = ViewBindings.findChildViewById<LinearLayout>(view, 2131296786)
                                if (signUpLink != null) {
                                    missingId = 2131296788
                                    val signInButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296788)
                                    if (signInButton != null) {
                                        missingId = 2131296902
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296902) != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout; any other root throws
                                            // ClassCastException.
                                            return FragmentSignInBinding(view as ConstraintLayout, emailInput, passwordInput,
                                                frameLayout, signUpLink, signInButton)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into
        // "package:type/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onReady() {
        // Each action runs only while the clicked view is enabled.
        binding.signInButton.setOnClickListener { if (it.isEnabled) lifecycleScope.launch { binding.progressBar.visibility = View.VISIBLE; launch { SignInButtonCooldown() }; SignInCoroutine(binding.emailInput.text.toString(), binding.passwordInput.text.toString()) } }
        binding.signUpLink.setOnClickListener { if (it.isEnabled) FragChange.reg(SignInFragmentDirections.actionSigninToSignup()) }
    }
}
