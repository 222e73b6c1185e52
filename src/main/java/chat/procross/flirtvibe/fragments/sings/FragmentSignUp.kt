/*
 * Builds the signup form and handles its actions. inflateBinding verifies and collects the form's
 * views, onReady fills the three legal texts from HTML string resources and attaches click
 * handlers, and saveProfile writes a profile row through the fragment's client. The submit handler
 * goes ahead only when the agreement box is checked and both fields are non-empty; it then shows
 * the progress overlay and calls SignUpCoroutine. The terms, privacy and agreement texts open
 * ReadTermsActivity through openTermsUrl with a URL taken from ids, which onReady creates, so
 * those clicks depend on onReady having run.
 */
package chat.procross.flirtvibe.fragments.sings

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.appcompat.app.AlertDialog
import auth.SignUpCoroutine
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.objects.ReadTerms
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import chat.procross.flirtvibe.base.ReadTermsActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Ids
import chat.procross.flirtvibe.objects.Profile
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.chat.BaseBindingFragment
import databinding.FragmentSignUpBinding
import io.github.jan.supabase.postgrest.postgrest

/**
 * Signup form. Submitting creates the account and its `users` row with the typed email and
 * password (SignUpCoroutine), then the profile form opens.
 */
class FragmentSignUp : BaseBindingFragment<FragmentSignUpBinding>() {

    /**
     * This is the same lookup chain as the sign-in form, in the order checkbox, email, layouts,
     * password, agreement text, progress overlay, login link, submit button, terms text and
     * privacy text. The first null stops the chain and its id is reported. Only emailLayout and
     * passwordLayout are checked without being stored.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignUpBinding {
        val view = inflater.inflate(R.layout.fragment_sign_up, container, false)
        // Tracks the view id reported when a required child is missing
        var missingId = R.id.agreeCheckBox
        val agreeCheckBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.agreeCheckBox)
        if (agreeCheckBox != null) {
            missingId = R.id.emailInput
            val emailInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.emailInput)
            if (emailInput != null) {
                missingId = R.id.emailLayout
                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.emailLayout) != null) {
                    missingId = R.id.passwordLayout
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.passwordLayout) != null) {
                        missingId = R.id.passwordInput
                        val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.passwordInput)
                        if (passwordInput != null) {
                            missingId = R.id.agreementText
                            val agreementText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.agreementText)
                            if (agreementText != null) {
                                missingId = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progressBar)
                                if (progressBar != null) {
                                    missingId = R.id.loginButton
                                    // The view found under R.id.loginButton is kept as loginLink
                                    // in the binding.
                                    val loginLink = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loginButton)
                                    if (loginLink != null) {
                                        missingId = R.id.signUpButton
                                        val signUpButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.signUpButton)
                                        if (signUpButton != null) {
                                            missingId = R.id.termsText
                                            val termsText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.termsText)
                                            if (termsText != null) {
                                                missingId = R.id.privacyText
                                                val privacyText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.privacyText)
                                                if (privacyText != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException.
                                                    return FragmentSignUpBinding(view as ConstraintLayout, agreeCheckBox,
                                                        emailInput, passwordInput, agreementText, progressBar, loginLink,
                                                        signUpButton, termsText, privacyText)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onReady() {
        (context?.applicationContext as MyApplication).getSupabaseClient()

        // saveProfile and the three link handlers below read ids, so it is assigned before any of
        // them can run.
        ids = Ids()

        // FROM_HTML_MODE_LEGACY parses the markup in each string resource, so it is rendered as
        // styled text rather than shown as tags.
        binding.termsText.text = Html.fromHtml(getString(R.string.terms_text), Html.FROM_HTML_MODE_LEGACY)
        binding.privacyText.text = Html.fromHtml(getString(R.string.privacy_text), Html.FROM_HTML_MODE_LEGACY)
        binding.agreementText.text = Html.fromHtml(getString(R.string.agreement_text), Html.FROM_HTML_MODE_LEGACY)

        // The terms and agreement texts both open ids.termsEng; only the privacy text opens
        // ids.privacyPolicyENG.
        binding.termsText.setOnClickListener { if (it.isEnabled) openTermsUrl(ids.termsEng) }
        binding.privacyText.setOnClickListener { if (it.isEnabled) openTermsUrl(ids.privacyPolicyENG) }
        binding.agreementText.setOnClickListener { if (it.isEnabled) openTermsUrl(ids.termsEng) }

        // Hands the signup-to-login directions to FragChange.reg.
        binding.loginLink.setOnClickListener { if (it.isEnabled) FragChange.reg(SignUpFragmentDirections.actionSignupToLogin()) }

        binding.signUpButton.setOnClickListener {
            if(it.isEnabled) {
                // With the box unchecked the tap does nothing, even if the button is enabled.
                if (!binding.agreeCheckBox.isChecked) return@setOnClickListener
                val email = binding.emailInput.text.toString()
                val password = binding.passwordInput.text.toString()
                // Blank input is rejected silently: an empty email or password returns before the
                // progress overlay appears. Whitespace-only text is not empty and passes, so "  "
                // would reach SignUpCoroutine.
                if (email.isEmpty() || password.isEmpty()) return@setOnClickListener
                // email and password were copied before the launch, so later edits to the fields
                // do not change what SignUpCoroutine receives.
                lifecycleScope.launch { binding.progressBar.visibility = View.VISIBLE; SignUpCoroutine(email, password) }
            }
        }

        // Keeps the submit button's enabled state equal to the checkbox, so together with the
        // isEnabled test an unchecked box blocks submission. The initial enabled state comes from
        // the layout until the box first changes.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.signUpButton.isEnabled = binding.agreeCheckBox.isChecked
        }
    }

    /**
     * Starts ReadTermsActivity with an explicit intent carrying url under the extra key
     * termsOrPolicy, and logs the URL under the tag FragmentSignUp. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    fun openTermsUrl(url: String) {
        val intent = Intent()
            .setClass(requireActivity(), ReadTermsActivity::class.java)
        intent.putExtra("termsOrPolicy", url)
        Log.d("FragmentSignUp", "Sending URL: $url")

        startActivity(intent)
    }

    /**
     * Opens the terms page, the same target as the terms link.
     */
    fun showTerms(terms: ReadTerms) = openTermsUrl(ids.termsEng)

    /**
     * Opens the privacy policy page, the same target as the privacy link.
     */
    fun showPrivacy(terms: ReadTerms) = openTermsUrl(ids.privacyPolicyENG)

    /**
     * Shows terms.terms as the dialog message; the OK button has no listener, so tapping it only
     * dismisses the dialog.
     */
    fun showTermsDialog(terms: ReadTerms) {
        AlertDialog.Builder(requireContext()).setMessage(terms.terms).setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {

        /**
         * fragment must already have client and ids set. Nothing is caught, so an insert failure reaches
         * the caller. Each map key is sent as a column name of one row in ids.tableUsers.
         */
        @JvmStatic
        suspend fun saveProfile(fragment: FragmentSignUp, profile: Profile) {
            // Keys must match the column names exactly, including mixed styles such as gender_pref
            // beside yourGender; mapOf keeps one entry per key.
            val values = mapOf(
                "idUser" to profile.idUser,
                "name" to profile.name,
                "email" to profile.email,
                "ages" to profile.ages,
                "mainAvatar" to profile.mainAvatar,
                "secondImage" to profile.secondImage,
                "thirdImage" to profile.thirdImage,
                "fourImage" to profile.fourImage,
                "fiveImage" to profile.fiveImage,
                "gender_pref" to profile.gender_pref,
                "yourGender" to profile.yourGender,
                "yesP" to profile.yesP,
                "nope" to profile.nope
            )
            // Suspends until the insert request returns, using the table name from ids and the
            // fragment's client.
            fragment.client.postgrest.from(fragment.ids.tableUsers).insert(values)
        }
    }
}
