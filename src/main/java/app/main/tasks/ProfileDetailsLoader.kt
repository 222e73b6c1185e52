package app.main.tasks

import android.util.Log
import kotlinx.coroutines.Dispatchers
import chat.procross.flirtvibe.fragments.main.FragmentDetailsOtherProfile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileDetailsLoader(private val fragment: FragmentDetailsOtherProfile) {
    suspend fun load() {
        val arguments = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment does not have any arguments.")
        arguments.classLoader = FragmentDetailsOtherProfile::class.java.classLoader
        // containsKey tells an absent key from one stored as null; both throw, with different
        // messages.
        if (!arguments.containsKey("profileUserId")) {
            throw IllegalArgumentException("Required argument \"profileUserId\" is missing and does not have an android:defaultValue")
        }
        val extraUserId: String = arguments.getString("profileUserId")
            ?: throw IllegalArgumentException("Argument \"profileUserId\" is marked as non-null but was passed a null value.")
        val profileList = fragment.repository.getProfile(
            table = fragment.ids.tableUsers,
            column = fragment.ids.userIdColumn,
            value = extraUserId
        )
        val avatar = profileList.mainAvatar
        val second_photo = profileList.secondImage
        val third_photo = profileList.thirdImage
        val fourth_photo = profileList.fourImage
        val fifth_photo = profileList.fiveImage

        val age = profileList.ages
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // age must hold a date as dd.MM.yyyy, e.g. 15.08.1990; parse throws on any other format.
        val date = dateFormat.parse(age.toString())
        val now = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.time = date

        // One year is taken off until the birthday's month and day are reached: born 15.08.1990,
        // on 01.03.2024 gives 34 - 1 = 33.
        var ageyears = now.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.MONTH) * 100 + birthDate.get(Calendar.DAY_OF_MONTH)) {
            ageyears--
        }
        val name = profileList.name
        val yourgender = profileList.yourGender
        val about = profileList.aboutMe
        val list = listOf(avatar, second_photo, third_photo, fourth_photo, fifth_photo).filter { !it.isNullOrEmpty() }
        // Photo slots keep a fixed order: main avatar first, then second to fifth; empty slots get no page.
        fragment.photos = list

        Log.d("fragemntDetailOthers", "$list")
        // The other fields are handed on only after the photos are stored on the fragment.
        fragment.ioScope.launch(Dispatchers.Main) {
            (ProfileDetailsUpdate(fragment, name, ageyears, yourgender, about, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
