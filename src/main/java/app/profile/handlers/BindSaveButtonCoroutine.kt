package app.profile.handlers

import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class BindSaveButtonCoroutine(private val that: FragmentProfile) {
    suspend operator fun invoke() {
        // Code 2 falls into the listener's else branch, which validates and saves the form.
        that.binding.saveButton.setOnClickListener(
            ProfileClickListener(that, 2)
        )
    }
}
