/*
 * Writes the five profile text values to the current user's row, one column at a time. A spinner
 * is shown on the main thread before the writes and hidden after them.
 */
package app.profile

import coni.dating.newester.fragments.main.FragmentProfileMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentProfileMain.saveProfileFields(
	name: String,
	ages: String,
	genderPref: String,
	yourGender: String,
	aboutMe: String
) {
	// withContext suspends until the spinner block has run on Main, so the spinner is visible
	// before any write starts.
	withContext(Dispatchers.Main, ShowSpinnerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

	// Save all text fields
	repository.updateCurrentUser(ids.tableUsers, ids.nameColum, name)
	// An exception from any update ends the function, so the hide step below does not run.
	repository.updateCurrentUser(ids.tableUsers, ids.agesColumn, ages)
	repository.updateCurrentUser(ids.tableUsers, ids.gender_prefColumn, genderPref)
	repository.updateCurrentUser(ids.tableUsers, ids.yourGender, yourGender)
	repository.updateCurrentUser(ids.tableUsers, ids.aboutMeColumn, aboutMe)

	withContext(Dispatchers.Main, HideSpinnerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
