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

class ProfileClickListener(private val that: FragmentProfile, private val numClick: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // 0 opens a date picker, 1 picks an image for the tapped view, and any other code
        // validates and saves the form.
        when (numClick){
            0-> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar months are zero-based, which is what DatePickerDialog takes.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    that.requireContext(),
                    DateSetListener(that, 1),
                    year,
                    month,
                    day
                )

                // Limit the maximum selectable date to today
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()
            }
            1 ->{

                // Stored on the fragment before the picker opens; the cast throws if the tapped
                // view is not an ImageView.
                that.avatarImage = view as ImageView
                val pickImageIntent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }

                that.photoPicker.launch(pickImageIntent) // Use the ActivityResultLauncher to handle the result
            }
            else -> {
                val name = that.binding.nameInput.text.toString()
                val age = that.binding.ageInput.text.toString()
                val gender_pref = that.binding.genderPrefInput.text.toString()
                val yourGender = that.binding.yourGenderInput.text.toString()
                val aboutMe = that.binding.aboutMeInput.text.toString()

                val res: String
                // Every field must be non-empty; text of only spaces still passes.
                if ((name.isEmpty()) || (yourGender.isEmpty()) || (age.isEmpty()) || (aboutMe.isEmpty()) || (gender_pref.isEmpty())) {
                    res = that.getString(R.string.fill_all_fields)
                    that.launchCoroutine(res)
                } else {
                    // The button is disabled and dimmed before the save starts, so repeat taps
                    // cannot launch a second save.
                    that.binding.saveButton.isEnabled = false
                    that.binding.saveButton.alpha = 0.4f
                    // Runs off the main thread and is cancelled along with the fragment's
                    // lifecycle.
                    that.lifecycleScope.launch(Dispatchers.IO) {
                        UpdateProfileCoroutine(that, name, age, gender_pref, yourGender, aboutMe).invoke()
                    }
                }
            }
        }
    }
}
