/*
 * Routes a click to one of three fragment operations, chosen by the action code given at
 * construction. It works only through the fragment's members: the binding for input values and the
 * save button, the gallery launcher, the snackbar helper and defaultScope for the suspending save.
 */
package app.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import chat.procross.flirtvibe.R
import coni.dating.newester.fragments.main.FragmentProfileMain
import java.util.Calendar
import kotlinx.coroutines.launch

// action 0 picks an avatar image, 1 saves the profile, any other value picks a date
internal class ProfileClickListener(
    private val profile: FragmentProfileMain,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast throws if this listener is set on a view that is not an ImageView; the
                // view is stored on the fragment before the picker opens.
                profile.avatarImage = v as ImageView

                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"

                profile.galleryLauncher.launch(intent)
            }
            1 -> {
                val birthDate = profile.binding.birthDateText.text.toString()
                val aboutMe = profile.binding.aboutMeInput.text.toString()
                val name = profile.binding.nameInput.text.toString()
                val yourGender = profile.binding.genderText.text.toString()
                val genderPref = profile.binding.preferText.text.toString()
                // Any one empty field blocks saving and shows the fill-all-fields snackbar
                // instead; text is not trimmed, so a field holding only spaces passes.
                if (birthDate.isEmpty() || yourGender.isEmpty() || aboutMe.isEmpty() ||
                    genderPref.isEmpty() || name.isEmpty()
                ) {
                    val message = profile.getString(R.string.fill_all_fields)
                    profile.showSnackbar(message)
                } else {
                    // Disabling and dimming the button before launching keeps repeated taps from
                    // starting a second save; nothing here enables it again.
                    profile.binding.saveButton.isEnabled = false
                    profile.binding.saveButton.alpha = 0.4f
                    profile.defaultScope.launch {
                        profile.saveProfileIfAvatarSet(name, birthDate, genderPref, yourGender, aboutMe)
                    }
                }
            }
            else -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Opens on today's date and reports the chosen date to DateSetListener with code
                // 0.
                val dialog = DatePickerDialog(
                    profile.requireContext(),
                    DateSetListener(profile, 0),
                    year,
                    month,
                    day,
                )
                // Capping at the current time means no future date can be picked.
                dialog.datePicker.maxDate = calendar.timeInMillis
                dialog.show()
            }
        }
    }
}
