/*
 * Holds the NavController that the sign-in screens navigate on, and builds the action directions
 * between the start, sign-in and sign-up destinations. nav must be assigned before reg is called,
 * because reading a lateinit property before it is set throws.
 */
package chat.procross.flirtvibe.fragments.sings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import chat.procross.flirtvibe.R

/** Navigation of the sign-in screens, on RegLoginActivity's NavController. */
object FragChange {
    lateinit var nav: NavController

    fun reg(directions: NavDirections) = nav.navigate(directions)
}

/**
 * Each direction carries only an action id, with no arguments.
 */
object AppStartFragmentDirections {
    fun actionStartToSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_start_to_signup)
    fun actionStartToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_start_to_login)
}

object SignInFragmentDirections {
    fun actionSigninToSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_signin_to_signup)
}

object SignUpFragmentDirections {
    fun actionSignupToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_login)
}
