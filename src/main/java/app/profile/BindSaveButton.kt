/*
 * Attaches a ProfileClickListener built with this fragment and the value 1 to the save button.
 */
package app.profile

import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.bindSaveButton() {
	binding.saveButton.setOnClickListener(ProfileClickListener(this, 1))
}
