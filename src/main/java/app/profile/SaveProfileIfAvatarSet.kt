/*
 * Loads the current user's row and passes it, together with the five entered text values, to a
 * ProfileLoadAction callback.
 */
package app.profile

import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.saveProfileIfAvatarSet(
	name: String,
	ages: String,
	genderPref: String,
	yourGender: String,
	aboutMe: String
) {
	repository.loadProfile(
		ProfileLoadAction(this, name, ages, genderPref, yourGender, aboutMe, 0),
		ids.tableUsers,
		ids.userIdColumn,
		userId
	)
}
