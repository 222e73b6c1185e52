/*
 * After a fixed 1.5 s delay, writes imagePath into the users-table column named by
 * imageView.tag.toString().
 */
package app.profile.handlers

import android.widget.ImageView
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import kotlinx.coroutines.delay

class LoadProfileImageCoroutine(private val fragment: FragmentProfile, private val imageView: ImageView, private val imagePath: String) {
    suspend operator fun invoke() {
        delay(1500L)

        fragment.repository.updateCurrentUser(fragment.ids.tableUsers, imageView.tag.toString(), imagePath)
    }
}
