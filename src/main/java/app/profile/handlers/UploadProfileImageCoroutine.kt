package app.profile.handlers

import android.net.Uri
import android.widget.ImageView
import app.profile.SwitchContinuation
import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class UploadProfileImageCoroutine(private val that: FragmentProfile, private val imageUri: Uri, private val imageView: ImageView) {
    suspend operator fun invoke() {
        // requireActivity throws unless the fragment is attached. The view's tag is passed as the
        // final string argument.
        that.repository.uploadAvatars(
            LaunchCoroutineLambda(that, 0),
            LaunchCoroutineLambda(that, 1),
            SwitchContinuation(that, 9, imageView),
            that.requireActivity().applicationContext,
            that.ids.bucketStorage,
            imageUri,
            that.userId,
            imageView.tag.toString()
        )
    }
}
