/*
 * Waits 1.5 seconds, then writes the path into the current user's column named by the image view's
 * tag.
 */
package app.profile

import android.widget.ImageView
import coni.dating.newester.fragments.main.FragmentProfileMain
import kotlinx.coroutines.delay

suspend fun FragmentProfileMain.saveImagePathAfterDelay(
	imageView: ImageView,
	path: String
) {
	delay(1500L)
	repository.updateCurrentUser(ids.tableUsers, imageView.tag.toString(), path)
}
