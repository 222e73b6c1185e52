/*
 * Saves five profile fields one column at a time. It switches to the main thread to show progress,
 * then makes five sequential updateCurrentUser calls on the users table in the caller's context.
 * Finally it returns to the main thread to show the saved message and open the main activity.
 */
package app.profile.handlers

import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class  SaveProfileCoroutine(private val fragment: FragmentProfile, private val name: String, private val age: String, private val genderPref: String, private val yourGender: String, private val aboutMe: String) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            (ShowProgressCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val repo = fragment.repository
        val ids = fragment.ids
        // Each column is a separate write. If one throws, earlier columns stay changed, and the
        // remaining writes and the hide step are skipped.
        repo.updateCurrentUser(ids.tableUsers, ids.nameColum, name)
        repo.updateCurrentUser(ids.tableUsers, ids.agesColumn, age)
        repo.updateCurrentUser(ids.tableUsers, ids.gender_prefColumn, genderPref)
        repo.updateCurrentUser(ids.tableUsers, ids.yourGender, yourGender)
        repo.updateCurrentUser(ids.tableUsers, ids.aboutMeColumn, aboutMe)
        withContext(Dispatchers.Main){
            HideStatusCoroutine(fragment).invoke()
        }
    }
}
