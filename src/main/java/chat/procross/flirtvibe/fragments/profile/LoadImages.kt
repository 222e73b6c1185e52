package chat.procross.flirtvibe.fragments.profile

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.profile.handlers.FillTextFieldsCoroutine
import app.profile.handlers.ShowImageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fills the onboarding form from the user's `users` row: each saved photo into its slot of [photos], then the texts. */
suspend fun loadImages(fragment: FragmentProfile, photos: List<ImageView>) {
    fragment.repository.loadProfile({ profile ->
        val context = fragment.context ?: return@loadProfile
        listOf(profile.mainAvatar, profile.secondImage, profile.thirdImage, profile.fourImage, profile.fiveImage).forEachIndexed { i, url ->
            if (!url.isNullOrEmpty()) fragment.lifecycleScope.launch(Dispatchers.Main) { ShowImageCoroutine(url, context, photos, i)() }
        }
        // In the order FillTextFieldsCoroutine fills nameInput, birthDateText, preferText, genderText, aboutMeInput.
        val texts = listOf(profile.name, profile.ages, profile.gender_pref, profile.yourGender, profile.aboutMe)
        fragment.lifecycleScope.launch(Dispatchers.Main, block = FillTextFieldsCoroutine(fragment, texts, null) as suspend CoroutineScope.() -> Unit)
    }, fragment.ids.tableUsers, fragment.ids.userIdColumn, fragment.userId)
}
