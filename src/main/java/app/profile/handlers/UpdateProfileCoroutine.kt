/*
 * Asks the repository to load the users-table row whose user-id column matches fragment.userId. It
 * passes a ProfileLoadAction in mode 1 carrying the five edited field values.
 */
package app.profile.handlers

import app.profile.ProfileLoadAction
import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class UpdateProfileCoroutine(private val fragment: FragmentProfile, private val name: String,
                             private val age: String, private val genderPref: String,
                             private val yourGender: String, private val aboutMe: String
) {
    suspend operator fun invoke() {
        fragment.repository.loadProfile(
            ProfileLoadAction(fragment, name, age, genderPref, yourGender, aboutMe, 1),
            fragment.ids.tableUsers,
            fragment.ids.userIdColumn,
            fragment.userId
        )
    }
}
