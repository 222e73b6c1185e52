package chat.procross.flirtvibe.fragments.sings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.chat.BaseBindingFragment
import databinding.FragmentStartBinding

/**
 * Entry screen offering the login and signup routes.
 */
class FragmentStart : BaseBindingFragment<FragmentStartBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStartBinding {
        val view = inflater.inflate(2131492923, container, false)
        // Tracks the view id reported when a required child is missing
        var missingId = 2131296357
        // The image and both text views are checked only for presence. Only the root and the two
        // buttons go into the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131296357) != null) {
            missingId = 2131296785
            val loginButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296785)
            if (loginButton != null) {
                missingId = 2131296789
                val signUpButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296789)
                if (signUpButton != null) {
                    missingId = 2131296824
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296824) != null) {
                        missingId = 2131296861
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296861) != null) {
                            // The root must be a ConstraintLayout or the cast throws.
                            return FragmentStartBinding(view as ConstraintLayout, loginButton, signUpButton)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed; the message names the first missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onReady() {
        // Each button navigates only while enabled.
        binding.signUpButton.setOnClickListener { if (it.isEnabled) FragChange.reg(AppStartFragmentDirections.actionStartToSignup()) }
        binding.loginButton.setOnClickListener { if (it.isEnabled) FragChange.reg(AppStartFragmentDirections.actionStartToLogin()) }
    }
}
