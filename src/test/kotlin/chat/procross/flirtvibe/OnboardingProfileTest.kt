/*
 * Holds Robolectric helpers that the profile tests in this package share, and tests the onboarding
 * FragmentProfile that sign-up leads to. The helpers drive the real views: they tap the date field
 * and answer its DatePickerDialog, tap a photo and return a content Uri backed by given bytes, and
 * advance the main looper. Each test then reads the backend's users table through userRow and
 * column to see what was saved, and reads the snackbar for feedback. The first test runs the whole
 * sign-up path, and the second feeds in input that must be refused.
 */
package chat.procross.flirtvibe

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.chat.BaseBindingFragment
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import chat.procross.flirtvibe.objects.Ids
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** Taps the read-only date [field] and sets [year]-[month]-[day] in the date picker it opens. */
internal fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
    // The tap opens the picker, which is then fetched as the latest dialog.
    field.performClick()
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // The month is 0-based, as in DatePicker, so updateDate(1990, 4, 17) should show "17.05.1990".
    dialog.updateDate(year, month, day)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Runs the work posted on the main looper, so the field's text is updated before the caller
    // asserts.
    idle()
}

/** Taps [photo] and answers the gallery it opens with a content Uri served with [bytes]. */
internal fun pickPhoto(activity: Activity, photo: ImageView, bytes: ByteArray) {
    // A new Uri on each call keeps one pick from reading a supplier registered by an earlier pick.
    val uri = Uri.parse("content://profile.test/photo-${System.nanoTime()}")
    // When the app opens an input stream on this Uri, it receives these bytes.
    shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    photo.performClick()
    // The tap must start an ACTION_PICK activity for a result. The test answers it with RESULT_OK
    // and the Uri as data, as a gallery would.
    val picker = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(Intent.ACTION_PICK, picker.action)
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * Advances the main looper clock by ms and runs every task due by then. With 0, only the tasks
 * already due run; 500 lets a half-second animation finish.
 */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The message of the fragment's latest snackbar ("" before any). */
internal fun BaseBindingFragment<*>.snackText(): String = runCatching {
    // runCatching turns any failure while reading the snackbar into "", so this helper also works
    // before any snackbar has been shown.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
}.getOrDefault("")

/**
 * single throws unless exactly one row has this idUser.
 */
internal fun userRow(uid: String) = Backend.server.rows("users").single { it["idUser"]?.jsonPrimitive?.content == uid }

/**
 * Gives null when the row has no such key, which is how the tests detect a field that was never
 * saved.
 */
internal fun column(uid: String, name: String) = userRow(uid)[name]?.jsonPrimitive?.content

/** The onboarding profile (FragmentProfile) that sign-up opens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingProfileTest {

    @Test
    fun signUpProfileUploadsPhotoSavesFieldsAndOpensMain() {
        // The list returned here must still be empty at the end of the test.
        val crashes = Backend.watchCrashes()
        val activity = launchSignedOut()
        val signUp = activity.openSignUp().binding
        // nanoTime makes the address unique, so a repeated run does not hit an already registered
        // email.
        signUp.emailInput.setText("j6-${System.nanoTime()}@x.io")
        signUp.passwordInput.setText("secret1")
        signUp.agreeCheckBox.performClick()
        signUp.signUpButton.performClick()
        Backend.awaitUntil { activity.navController.currentDestination?.id == R.id.fragmentOnBoard1 }
        val profile = activity.screen<FragmentProfile>()
        val b = profile.binding
        val uid = profile.userId

        // 300 bytes counting 0, 1, 2… and wrapping past 127 into negative byte values, so the
        // upload comparison covers every byte value.
        val bytes = ByteArray(300) { it.toByte() }
        pickPhoto(activity, b.photo1, bytes)
        // The expected URL is the storage base followed by uid/mainAvatar.png. The test waits
        // until the column holds it, then downloads the file and compares the bytes.
        val url = Ids().idBaseStorageProfiles + "$uid/mainAvatar.png"
        Backend.awaitUntil { column(uid, "mainAvatar") == url }
        assertTrue(java.net.URL(url).readBytes().contentEquals(bytes))
        assertEquals("Photo updated", profile.snackText())

        pickDate(b.birthDateText, 1990, 4, 17)
        assertEquals("17.05.1990", b.birthDateText.text.toString())
        // The open height of a gender section is expected to equal the profile_field_margin_top
        // dimension. Each idle(500) lets the open or close animation finish.
        val open = profile.resources.getDimension(R.dimen.profile_field_margin_top).toInt()
        b.genderText.performClick()
        idle(500)
        assertEquals(open, b.linearGender.layoutParams.height)
        // Choosing a radio option must close the section again, which sets its height to 0.
        b.genderRadio.radioGroup.findViewById<TextView>(R.id.radioFemale).performClick()
        idle(500)
        assertEquals(0, b.linearGender.layoutParams.height)
        b.preferText.performClick()
        idle(500)
        assertEquals(open, b.linearPrefer.layoutParams.height)
        b.preferRadio.radioGroup.findViewById<TextView>(R.id.radioMale).performClick()
        b.nameInput.setText("Ann")
        b.aboutMeInput.setText("hi there")
        b.saveButton.performClick()
        // peek does not consume the started intent. The test only waits until MainActivity is
        // next.
        Backend.awaitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val row = userRow(uid)
        // Female, picked under gender, must land in yourGender, and Male, picked under preference,
        // must land in gender_pref.
        assertEquals(listOf("Ann", "17.05.1990", "Male", "Female", "hi there"),
            listOf("name", "ages", "gender_pref", "yourGender", "aboutMe").map { row[it]?.jsonPrimitive?.content })
        assertEquals("Profile saved", profile.snackText())

        // Back from the onboarding profile must finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun underAgeEmptyFieldAndMissingMainPhotoAreRefused() {
        val activity = launchSignedOut()
        // The account is made directly and the profile is opened by navigation, skipping the
        // sign-up screen.
        val uid = Backend.signUpUser("j6r")
        activity.navController.navigate(R.id.fragmentOnBoard1)
        val profile = activity.screen<FragmentProfile>()
        val b = profile.binding
        // January 1 of the year that is 17 years before the current one makes the user 17, so the
        // date is refused and the field stays empty.
        pickDate(b.birthDateText, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)
        assertEquals("You must be at least 18 years old", profile.snackText())
        assertEquals("", b.birthDateText.text.toString())

        b.nameInput.setText("Ann")
        b.saveButton.performClick()
        idle()
        assertEquals("Please fill in all fields", profile.snackText())

        // Setting the text directly skips the picker. Every field is filled, yet saving must still
        // stop because there is no main photo, and name stays absent from the row.
        b.birthDateText.setText("01.01.1990")
        listOf(b.genderText, b.preferText, b.aboutMeInput).forEach { it.text = "x" }
        b.saveButton.performClick()
        Backend.awaitUntil { b.saveButton.isEnabled }
        assertEquals("Welcome! Add your main photo first.", profile.snackText())
        assertEquals(null, column(uid, "name"))

        // After popping the profile, back must finish the activity.
        activity.navController.popBackStack()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
