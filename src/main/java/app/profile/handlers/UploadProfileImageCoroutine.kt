package app.profile.handlers

import android.net.Uri
import android.widget.ImageView
import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class UploadProfileImageCoroutine(private val that: FragmentProfile, private val imageUri: Uri, private val imageView: ImageView) {
    suspend operator fun invoke() {
        // requireActivity throws unless the fragment is attached. The view's tag is passed as the
        // final string argument.
        that.repository.uploadAvatar(
            LaunchCoroutineLambda(that, 0),
            SwitchContinuation(that, 9, imageView),
            LaunchCoroutineLambda(that, 1),
            that.requireActivity().applicationContext,
            that.ids.bucketStorage,
            imageUri,
            that.currentUser,
            imageView.tag.toString()
        )
    }
}
