package auth

import android.content.Intent
import android.util.Log
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.fragments.sings.FragmentSignIn
import chat.procross.flirtvibe.fragments.sings.RegLoginActivity
import chat.procross.flirtvibe.objects.Profile
import io.github.jan.supabase.auth.auth

/** The session check is over: the loading frame goes. */
fun prepareLoginScreen(activity: RegLoginActivity) {
    activity.viewModel.isLoading.value = false
}

/** Nobody is signed in: the start screen shows. */
fun showRegistrationScreen(activity: RegLoginActivity) {
    activity.navController.popBackStack(R.id.start, false)
}

/** A signed-in user with a `users` row goes on to MainActivity. */
class ExistingUserCallback(val kind: Int, private val activity: RegLoginActivity) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        Log.d("RegLoginActivity", "user ${profile.idUser} found")
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}

/** Runs after every sign-in attempt: a signed-in user goes on to MainActivity. */
class OpenMainWhenSignedIn(private val fragment: FragmentSignIn) : () -> Unit {
    override fun invoke() {
        if (fragment.client.auth.currentUserOrNull() != null) fragment.openMainActivity()
    }
}

/** Runs on the main thread after a refused sign-in. */
object SignInRefused : () -> Unit {
    override fun invoke() {
        Log.d("FragmentSignIn", "sign-in refused")
    }
}
