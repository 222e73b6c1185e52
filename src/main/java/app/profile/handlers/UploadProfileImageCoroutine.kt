/*
 * Passes the picked image URI to the repository's uploadAvatars, together with the storage bucket,
 * the user id and the image view's tag string. It also passes the application context, two
 * LaunchCoroutineLambda callbacks in modes 0 and 1, and a SwitchContinuation in mode 9 bound to
 * the image view.
 */
package app.profile.handlers

import android.net.Uri
import android.widget.ImageView
import app.profile.SwitchContinuation
import chat.procross.flirtvibe.fragments.profile.FragmentProfile

class UploadProfileImageCoroutine(private val fragment: FragmentProfile, private val imageUri: Uri, private val imageView: ImageView) {
    suspend operator fun invoke() {
        fragment.repository.uploadAvatars(
            LaunchCoroutineLambda(fragment, 0),
            LaunchCoroutineLambda(fragment, 1),
            SwitchContinuation(fragment, 9, imageView),
            fragment.requireActivity().applicationContext,
            fragment.ids.bucketStorage,
            imageUri,
            fragment.userId,
            imageView.tag.toString()
        )
    }
}
