/*
 * Tests the profile tab of MainActivity: loading a saved profile, saving edits and refusing bad
 * input. openTab selects the tab in the bottom navigation and returns the fragment the nav host
 * shows as its primary navigation fragment. The tests seed a users row through Backend.signUpUser,
 * drive the views with the shared pickPhoto, pickDate and idle helpers, and read the row back with
 * userRow and column.
 */
package chat.procross.flirtvibe

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Ids
import coni.dating.newester.fragments.main.FragmentProfileMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.navigation.findNavController
import kotlinx.serialization.json.jsonPrimitive
import java.util.Calendar

/** The profile tab of the main screen (FragmentProfileMain). */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    private fun openTab(): Pair<MainActivity, FragmentProfileMain> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item triggers navigation, and idle lets it run before
        // the host is read.
        activity.binding.navView.selectedItemId = R.id.fragmentProfileMain
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as FragmentProfileMain
    }

    @Test
    fun tabShowsTheSavedProfileAndSavesEdits() {
        val crashes = Backend.watchCrashes()
        val base = Ids().idBaseStorageProfiles
        // secondImage is empty so that an empty URL can be checked to start no image load.
        val uid = Backend.signUpUser("j13", "name" to "Bob", "ages" to "02.03.1991", "yourGender" to "Male",
            "gender_pref" to "Female", "aboutMe" to "likes hiking", "mainAvatar" to "${base}a.png", "secondImage" to "",
            "thirdImage" to "${base}c.png")
        val (activity, profile) = openTab()
        val b = profile.binding
        // The Glide tag on the third photo marks that its load has been requested. The test waits
        // for it before reading the fields.
        Backend.awaitUntil { b.photo3.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
        assertEquals(listOf("Bob", "02.03.1991", "Male", "Female", "likes hiking"),
            listOf(b.nameInput, b.birthDateText, b.genderText, b.preferText, b.aboutMeInput).map { it.text.toString() })
        // Glide stores its request under this view tag. Its string form contains "[model=<url>,",
        // which reveals the requested URL; a photo with no request gives null.
        val loads = listOf(b.photo1, b.photo2, b.photo3).map { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString() }
        assertTrue(loads[0]!!.contains("[model=${base}a.png,"))
        assertEquals(null, loads[1])
        assertTrue(loads[2]!!.contains("[model=${base}c.png,"))

        // A byte pattern unlike the onboarding test's (0, 3, 6…) keeps the comparison specific to
        // this upload.
        val bytes = ByteArray(200) { (it * 3).toByte() }
        pickPhoto(activity, b.photo2, bytes)
        val url = base + "$uid/secondImage.png"
        Backend.awaitUntil { column(uid, "secondImage") == url }
        assertTrue(java.net.URL(url).readBytes().contentEquals(bytes))
        assertEquals("Photo updated", profile.snackText())

        // Month 11 is December, so the saved date is expected as "24.12.1992".
        pickDate(b.birthDateText, 1992, 11, 24)
        b.preferText.performClick()
        idle(500)
        assertEquals(profile.resources.getDimension(R.dimen.profile_animation_duration).toInt(), b.linearPrefer.layoutParams.height)
        b.preferRadio.radioGroup.findViewById<TextView>(R.id.radioMale).performClick()
        b.nameInput.setText("Robert")
        b.saveButton.performClick()
        // The save button is disabled at once on click and enabled again once the save is done;
        // the test waits for that before reading the row.
        assertFalse(b.saveButton.isEnabled)
        Backend.awaitUntil { b.saveButton.isEnabled }
        val row = userRow(uid)
        // yourGender keeps the seeded "Male", and aboutMe keeps its loaded value, because neither
        // was edited.
        assertEquals(listOf("Robert", "24.12.1992", "Male", "Male", "likes hiking"),
            listOf("name", "ages", "gender_pref", "yourGender", "aboutMe").map { row[it]?.jsonPrimitive?.content })
        assertEquals("Profile saved", profile.snackText())
        // Saving must leave the user on the profile tab.
        assertEquals(R.id.fragmentProfileMain, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun underAgeEmptyFieldAndMissingMainPhotoAreRefused() {
        val uid = Backend.signUpUser("j13r", "name" to "Bob", "ages" to "02.03.1991", "yourGender" to "Male", "gender_pref" to "Female")
        val profile = openTab().second
        val b = profile.binding
        // Waits for the saved profile to fill the form, or later checks would see empty fields.
        Backend.awaitUntil { b.nameInput.text.isNotEmpty() }
        pickDate(b.birthDateText, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)
        assertEquals("You must be at least 18 years old", profile.snackText())
        // A refused date keeps the previously loaded one.
        assertEquals("02.03.1991", b.birthDateText.text.toString())

        // aboutMe was not seeded, so the form is still incomplete.
        b.saveButton.performClick()
        idle()
        assertEquals("Please fill in all fields", profile.snackText())

        b.aboutMeInput.setText("x")
        b.saveButton.performClick()
        Backend.awaitUntil { b.saveButton.isEnabled }
        assertEquals("Welcome! Add your main photo first.", profile.snackText())
        // null means aboutMe was never written, because of the missing main photo.
        assertEquals(null, column(uid, "aboutMe"))
    }
}
