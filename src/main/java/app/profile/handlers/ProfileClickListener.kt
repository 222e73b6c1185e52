/*
 * Handles clicks in three ways chosen by mode. Mode 0 opens a date picker capped at today, with
 * DateSetListener in mode 1 receiving the picked date. Mode 1 records the clicked image view as
 * the avatar target and launches the fragment's photo picker for images. Any other mode validates
 * five text fields and starts the profile update. That save path dims the button, then runs
 * UpdateProfileCoroutine on the IO dispatcher in the fragment's lifecycleScope, which ends with
 * the fragment's lifecycle.
 */
package app.profile.handlers

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.profile.DateSetListener
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.profile.FragmentProfile
import java.util.Calendar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileClickListener(private val fragment: FragmentProfile, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode){
            0-> {
                // One Calendar instance supplies both the picker's starting date and its maxDate,
                // so both come from the same instant.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    DateSetListener(fragment, 1),
                    year,
                    month,
                    day
                )

                // Limit the maximum selectable date to today
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()
            }
            1 ->{

                // Set before the picker launches, so it is already in place when the pick result
                // comes back. The cast throws if this listener is attached to a view that is not
                // an ImageView.
                fragment.avatarImage = view as ImageView
                val pickImageIntent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }

                fragment.photoPicker.launch(pickImageIntent) // Use the ActivityResultLauncher to handle the result
            }
            else -> {
                val name = fragment.binding.nameInput.text.toString()
                // Holds the birth date text exactly as shown, not a computed age.
                val age = fragment.binding.birthDateText.text.toString()
                val genderPref = fragment.binding.preferText.text.toString()
                val yourGender = fragment.binding.genderText.text.toString()
                val aboutMe = fragment.binding.aboutMeInput.text.toString()

                // Only truly empty strings count as missing, so a field holding just spaces
                // passes. Any missing field shows the snackbar and saves nothing.
                if ((name.isEmpty()) || (yourGender.isEmpty()) || (age.isEmpty()) || (aboutMe.isEmpty()) || (genderPref.isEmpty())) {
                    fragment.showSnackbar(fragment.getString(R.string.fill_all_fields))
                } else {
                    // Disabled and dimmed to 0.4 alpha before the launch so that further taps
                    // cannot start a second update. Nothing in this listener enables it again.
                    fragment.binding.saveButton.isEnabled = false
                    fragment.binding.saveButton.alpha = 0.4f
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        UpdateProfileCoroutine(fragment, name, age, genderPref, yourGender, aboutMe).invoke()
                    }
                }
            }
        }
    }
}
