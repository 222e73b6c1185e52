/*
 * Builds the start screen, whose two buttons lead to signup or login. inflateBinding confirms that
 * the image, both buttons, the title and the subtitle exist, but stores only the root and the two
 * buttons. onReady attaches a click handler to each button that passes the matching directions to
 * FragChange.reg while the button is enabled.
 */
package chat.procross.flirtvibe.fragments.sings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import chat.procross.flirtvibe.R
import app.chat.BaseBindingFragment
import databinding.FragmentStartBinding

class FragmentStart : BaseBindingFragment<FragmentStartBinding>() {

    /**
     * Lookups run in the order image, login button, signup button, title, subtitle. For example,
     * with the title missing, missingId is startTitle when the exception is thrown.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStartBinding {
        val view = inflater.inflate(R.layout.fragment_start, container, false)
        // Tracks the view id reported when a required child is missing
        var missingId = R.id.image
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
            missingId = R.id.loginButton
            val loginButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.loginButton)
            if (loginButton != null) {
                missingId = R.id.signUpButton
                val signUpButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.signUpButton)
                if (signUpButton != null) {
                    missingId = R.id.startTitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.startTitle) != null) {
                        missingId = R.id.startSubtitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.startSubtitle) != null) {
                            // Throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return FragmentStartBinding(view as ConstraintLayout, loginButton, signUpButton)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both handlers take their directions from AppStartFragmentDirections and skip the action when
     * the button is disabled.
     */
    override fun onReady() {
        binding.signUpButton.setOnClickListener { if (it.isEnabled) FragChange.reg(AppStartFragmentDirections.actionStartToSignup()) }
        binding.loginButton.setOnClickListener { if (it.isEnabled) FragChange.reg(AppStartFragmentDirections.actionStartToLogin()) }
    }
}
