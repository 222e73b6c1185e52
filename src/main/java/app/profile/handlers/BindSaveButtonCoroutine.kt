/*
 * Makes the profile save button use ProfileClickListener in mode 2, which falls to that listener's
 * validate-and-save branch.
 */
package app.profile.handlers

import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class BindSaveButtonCoroutine(private val fragment: FragmentProfile) {
    suspend operator fun invoke() {
        fragment.binding.saveButton.setOnClickListener(
            ProfileClickListener(fragment, 2)
        )
    }
}
