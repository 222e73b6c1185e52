/*
 * Starts an avatar upload of the given URI for the current user into the configured storage
 * bucket, with the image view's tag as the image type. The repository receives callbacks for
 * start, progress and completion, and the completion callback also gets the image view.
 */
package app.profile

import android.net.Uri
import android.widget.ImageView
import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.uploadImage(uri: Uri, imageView: ImageView) {
	repository.uploadAvatars(
		start = LaunchCoroutineAction(this, 0),
		complete = SwitchContinuation(this, 0, imageView),
		progress = LaunchCoroutineAction(this, 1),
		context = requireContext().applicationContext,
		bucketId = ids.bucketStorage,
		fileUri = uri,
		currentUser = userId,
		imageType = imageView.tag.toString()
	)
}
