/*
 * Builds the profile editing screen. onReady reads the signed-in user's id from the Supabase
 * client and makes the birth date field non-editable. It attaches listener objects to the radio
 * groups, the gender and preference labels, the birth date field and the five photos, passing each
 * this fragment and an integer code. It then starts form loading and save-button binding on a
 * background scope. The public fields and the two helpers are reachable by those listeners, and
 * onReady must run before rotateView because it assigns anims.
 */
package coni.dating.newester.fragments.main

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.BaseBindingFragment
import app.profile.ExpandToggleListener
import app.profile.MultiCallback
import app.profile.ProfileClickListener
import app.profile.RadioSelectionListener
import app.profile.bindSaveButton
import app.profile.loadProfileIntoForm
import app.realtime.LayoutAnimations
import chat.procross.flirtvibe.globalapp.MyApplication
import coni.dating.newester.R
import databinding.ProfileMainBinding
import databinding.RadioSectionBinding
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FragmentProfileMain: BaseBindingFragment<ProfileMainBinding>() {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in the same
     * scope.
     */
    @JvmField val defaultScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    lateinit var userId: String
    lateinit var anims: LayoutAnimations
    lateinit var avatarImage: ImageView
    @JvmField var preferExpanded = false
    var genderRadio: RadioSectionBinding? = null
    var preferRadio: RadioSectionBinding? = null
    @JvmField var genderExpanded = false

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * registerForActivityResult requires.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback<ActivityResult>(0, this)
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileMainBinding {
        return ProfileMainBinding.inflate(inflater, container, false)
    }

    override fun onReady() {
        val currentUser = (context?.applicationContext as MyApplication).getSupabaseClient().auth.currentUserOrNull()
        userId = currentUser?.id.toString()

        genderRadio = binding.genderRadio
        preferRadio = binding.preferRadio

        // These three settings stop keyboard input, so the date only changes through the click
        // listener attached with code 2 below.
        binding.birthDateText.isFocusable = false
        binding.birthDateText.isCursorVisible = false
        binding.birthDateText.keyListener = null

        anims = LayoutAnimations()
        // Null when resources is null; otherwise the dimension value is truncated to an Int.
        val duration = requireActivity().resources?.getDimension(R.dimen.profile_animation_duration)?.toInt()

        // Code 0 pairs with the gender controls and code 1 with the preference controls, in both
        // the radio and expand listeners.
        genderRadio?.radioGroup?.setOnCheckedChangeListener(
            RadioSelectionListener(
                this,
                0))

        preferRadio?.radioGroup?.setOnCheckedChangeListener(
            RadioSelectionListener(
                this,
                1))

        binding.genderText.setOnClickListener(
            ExpandToggleListener(
                this,
                duration,
                0))

        binding.preferText.setOnClickListener(
            ExpandToggleListener(
                this,
                duration,
                1))

        val photos = listOf(binding.photo1, binding.photo2, binding.photo3, binding.photo4, binding.photo5)
        val fields = listOf(binding.nameInput, binding.birthDateText, binding.genderText, binding.preferText, binding.aboutMeInput)
        // Runs on Dispatchers.Default. The form list order is name, birth date, gender,
        // preference, about me, and the photos follow photo1 to photo5.
        defaultScope.launch {
            loadProfileIntoForm(
                fields,
                photos)
        }

        binding.birthDateText.setOnClickListener(ProfileClickListener(this, 2))
        // Every photo shares code 0, so the listener gets the same code whichever photo is tapped.
        listOf(binding.photo1, binding.photo2, binding.photo3, binding.photo4, binding.photo5).forEach {
            it.setOnClickListener(ProfileClickListener(this, 0))
        }

        defaultScope.launch { bindSaveButton() }
    }

    fun rotateView(view: ImageView, start: Float, end: Float) {
        // Fails like the layout animations do when they were not set up yet
        anims
        // Animates the view's rotation property over 400 ms; for example, 0f to 180f turns it half
        // a turn.
        val rotate = ObjectAnimator.ofFloat(view, "rotation", start, end)
        rotate.duration = 400
        rotate.start()
    }

    fun playLayoutAnimation(layout: LinearLayout, startHeight: Int, endHeight: Int) {
        // Passes the application context rather than the fragment's, together with the layout and
        // its start and end heights.
        LayoutAnimations.animateLayout(requireContext().applicationContext, layout, startHeight, endHeight)
    }
}
