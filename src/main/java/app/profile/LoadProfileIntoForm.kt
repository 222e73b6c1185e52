/*
 * Loads the current user's row by user id and hands it to a form-filling callback that holds the
 * image views and fields. Skips loading when there is no usable id.
 */
package app.profile

import android.util.Log
import android.widget.ImageView
import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.loadProfileIntoForm(
	fields: List<Any?>,
	images: List<ImageView>
) {
	// An empty id and the literal string "null" are both treated as no user.
	if (userId.isNotEmpty() && userId != "null") {
		Log.d("ProfileEditActivity", userId)

		repository.loadProfile(
			ProfileFormFillLambda(this, images, fields, 0),
			ids.tableUsers,
			ids.userIdColumn,
			userId
		)
	} else {
		Log.d("ProfileEditActivity", "null")
	}
}
