package app.profile

import android.net.Uri
import android.widget.ImageView
import coni.dating.newester.fragments.main.FragmentProfileMain

suspend fun FragmentProfileMain.uploadImage(uri: Uri, imageView: ImageView) {
	// requireContext throws if the fragment is detached; only the application context is passed
	// on.
	repository.uploadAvatar(
		completion = LaunchCoroutineAction(this, 0),
		imageViewAction = ImageViewAction(this, 0, imageView),
		showSpinner = LaunchCoroutineAction(this, 1),
		context = requireContext().applicationContext,
		supabase = ids.bucketStorage,
		uri = uri,
		userId = currentUser,
		imageViewTag = imageView.tag.toString()
	)
}
