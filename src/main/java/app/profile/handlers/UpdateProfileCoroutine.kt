package app.profile.handlers

import app.profile.ProfileLoadAction
import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class UpdateProfileCoroutine(private val that: FragmentProfile, private val name: String,
                             private val age: String, private val gender_pref: String,
                             private val yourGender: String, private val aboutMe: String
) {
    suspend operator fun invoke() {
        // The repository gets the users table, its user-id column and the current user; the action
        // carries the five form values.
        that.repository.runInScope(
            ProfileLoadAction(that, name, age, gender_pref, yourGender, aboutMe, 1),
            that.ids.tableUsers,
            that.ids.userIdColumn,
            that.userId
        )
    }
}
