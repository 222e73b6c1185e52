package app.profile

import android.util.Log
import android.widget.ImageView
import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.checkUser(
	tags: List<Any?>,
	images: List<ImageView>
) {
	// This rejects an empty id and also the literal text "null".
	if (currentUser.isNotEmpty() && currentUser != "null") {
		Log.d("ProfileEditActivity", currentUser)

		repository.runInScope(
			ProfileSaveLambda(this, tags, images, 0),
			ids.tableUsers,
			ids.userIdColumn,
			currentUser
		)
	} else {
		// With no usable user id, this only logs and loads nothing.
		Log.d("ProfileEditActivity", "null")
	}
}
