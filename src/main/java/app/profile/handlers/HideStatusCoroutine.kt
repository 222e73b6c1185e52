/*
 * Reports a successful save with a snackbar, hides the progress bar, waits 750 ms and then opens
 * the main activity. Because it touches views, it has to run on the main thread.
 */
package app.profile.handlers

import android.view.View
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import kotlinx.coroutines.delay

class HideStatusCoroutine(private val fragment: FragmentProfile){
    suspend operator fun invoke() {
        fragment.showSnackbar(fragment.getString(R.string.profile_changes_saved_successful))
        fragment.binding.progressBar.visibility = View.GONE
        delay(750L)
        fragment.openMainActivity()
    }
}
