/*
 * Loads another user's profile for the details screen. It reads the required profileUserId
 * argument, fetches that profile and works out the age in whole years from the birth date. It then
 * stores the non-empty photo links on the fragment and hands the name, age, gender and about text
 * to ProfileDetailsUpdate on the main thread.
 */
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
        // Missing arguments, or a missing or null profileUserId, throw before any fetch is made.
        val arguments = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment does not have any arguments.")
        // The class loader is set on the bundle before its values are read.
        arguments.classLoader = FragmentDetailsOtherProfile::class.java.classLoader
        if (!arguments.containsKey("profileUserId")) {
            throw IllegalArgumentException("Required argument \"profileUserId\" is missing and does not have an android:defaultValue")
        }
        val profileUserId: String = arguments.getString("profileUserId")
            ?: throw IllegalArgumentException("Argument \"profileUserId\" is marked as non-null but was passed a null value.")
        val profile = fragment.repository.getProfile(
            table = fragment.ids.tableUsers,
            column = fragment.ids.userIdColumn,
            value = profileUserId
        )
        val avatar = profile.mainAvatar
        val secondPhoto = profile.secondImage
        val thirdPhoto = profile.thirdImage
        val fourthPhoto = profile.fourImage
        val fifthPhoto = profile.fiveImage

        val birthDateText = profile.ages
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // birthDateText must hold a date as dd.MM.yyyy, e.g. 15.08.1990; parse throws on any other format.
        val date = dateFormat.parse(birthDateText.toString())
        val now = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.time = date

        // One year is taken off until the birthday's month and day are reached: born 15.08.1990,
        // on 01.03.2024 gives 34 - 1 = 33.
        var ageYears = now.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        // Month times 100 plus day orders dates within a year, since a day never reaches 100: 1
        // March gives 2*100+1 = 201, 15 August gives 715, and 201 < 715.
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.MONTH) * 100 + birthDate.get(Calendar.DAY_OF_MONTH)) {
            ageYears--
        }
        val name = profile.name
        val yourGender = profile.yourGender
        val about = profile.aboutMe
        // Null and empty links are dropped, so photos may hold zero to five entries.
        val photos = listOf(avatar, secondPhoto, thirdPhoto, fourthPhoto, fifthPhoto).filter { !it.isNullOrEmpty() }
        // Photo slots keep a fixed order: main avatar first, then second to fifth; empty slots get no page.
        fragment.photos = photos

        Log.d("fragemntDetailOthers", "$photos")
        // The update is launched without waiting, so load returns before the screen is filled.
        fragment.ioScope.launch(Dispatchers.Main) {
            (ProfileDetailsUpdate(fragment, name, ageYears, yourGender, about, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
