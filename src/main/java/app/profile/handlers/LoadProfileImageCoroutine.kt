package app.profile.handlers

import android.widget.ImageView
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import kotlinx.coroutines.delay

class LoadProfileImageCoroutine(private val that: FragmentProfile, private val imageView: ImageView, private val getPath: String) {
    suspend operator fun invoke() {
        // Waits 1.5 s, then writes the path into the column named by the view's tag.
        delay(1500L)

        that.repository.runQuery(that.ids.tableUsers, imageView.tag.toString(), getPath)
    }
}
