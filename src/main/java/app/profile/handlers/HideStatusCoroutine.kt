package app.profile.handlers

import android.view.View
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import kotlinx.coroutines.delay

class HideStatusCoroutine(private val that: FragmentProfile){
    /**
     * This touches views, so it has to run on the main thread.
     */
    suspend operator fun invoke() {
        val savedSuccess = that.getString(R.string.profile_changes_saved_successful)
        that.launchCoroutine(savedSuccess)
        that.binding.statusView.visibility = View.GONE
        // The pause leaves the success message on screen before the main activity opens.
        delay(750L)
        that.openMainActivity()
    }
}
