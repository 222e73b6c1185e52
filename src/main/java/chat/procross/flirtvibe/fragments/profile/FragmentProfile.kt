/*
 * Profile editing screen. onReady reads the signed-in user's id, wires the gender and preference
 * sections, the birth date field and the five photo slots to shared listener classes, and starts
 * photo loading and save-button setup on the IO dispatcher. The listener objects get this
 * fragment, so the public flags and the rotateArrow and animateHeight helpers are open to them.
 * The photo picker and back handler are built at construction, and onReady registers the back
 * handler.
 */
package chat.procross.flirtvibe.fragments.profile

import androidx.activity.result.ActivityResult
import io.github.jan.supabase.auth.auth
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.chat.BaseBindingFragment
import app.chat.BackPressHandler
import app.profile.MultiCallback
import app.profile.handlers.BindSaveButtonCoroutine
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.globalapp.MyApplication
import app.realtime.LayoutAnimations
import databinding.ProfileMainBinding
import databinding.RadioSectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.profile.handlers.ExpandClickListener
import app.profile.handlers.ProfileClickListener
import app.profile.handlers.RadioCheckListener

/**
 * ===============================================================================
 * ФРАГМЕНТ ПРОФИЛЯ
 * ===============================================================================
 */
class FragmentProfile : BaseBindingFragment<ProfileMainBinding>() {

    // ====== VIEW ПОЛЯ ======
    @JvmField var avatarImage: ImageView? = null
    /**
     * Both section bindings are set only in onReady, so the listener calls below use safe calls.
     */
    private var preferRadio: RadioSectionBinding? = null
    private var genderRadio: RadioSectionBinding? = null

    /**
     * Created in onReady; the helpers read it first, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var anims: LayoutAnimations
    /**
     * Both sections start collapsed (false).
     */
    @JvmField var genderExpanded = false
    @JvmField var preferExpanded = false

    // ====== COROUTINE ======
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val scopeMain = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Holds the literal "null" when no user is signed in, because toString runs on a null id.
     */
    lateinit var userId: String

    // ====== MODERN PHOTO PICKER ======
    val photoPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback<ActivityResult>(8, this))

    // ====== BACK HANDLER ======
    private val backCallback = BackPressHandler(1, this)

    // ====== INFLATE ======
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ProfileMainBinding.inflate(inflater, container, false)

    // ====== READY ======
    override fun onReady() {
        val client = (context?.applicationContext as MyApplication).supabaseClient
        userId = client.auth.currentUserOrNull()?.id.toString()

        genderRadio = binding.genderRadio
        preferRadio = binding.preferRadio

        // With no focus, cursor or key listener the field cannot be typed into, so its text
        // changes only through the click listener set below.
        binding.birthDateText.isFocusable = false
        binding.birthDateText.isCursorVisible = false
        binding.birthDateText.keyListener = null

        anims = LayoutAnimations()

        // Nullable because of the safe calls; toInt truncates, so a 12.7px dimension gives 12.
        val baseMarginPx = requireActivity().resources?.getDimension(R.dimen.profile_field_margin_top)?.toInt()

        // RadioButton listeners
        genderRadio?.radioGroup?.setOnCheckedChangeListener(RadioCheckListener(this,0))
        // The index picks the section: 0 for gender, 1 for preference, matching the expand
        // listeners.
        preferRadio?.radioGroup?.setOnCheckedChangeListener(RadioCheckListener(this,1))


        // Expand buttons
        binding.genderText.setOnClickListener(ExpandClickListener(this,baseMarginPx,0))
        binding.preferText.setOnClickListener(ExpandClickListener(this,baseMarginPx,1))

        // Фото-кнопки и картинки
        val photoButtons = listOf(
            binding.photo1,
            binding.photo2,
            binding.photo3,
            binding.photo4,
            binding.photo5
        )
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadImages(this@FragmentProfile, photoButtons) }

        // Mode 0 is the birth date field; all five photo slots share mode 1.
        binding.birthDateText.setOnClickListener(ProfileClickListener(this,0))
        listOf(
            binding.photo1,
            binding.photo2,
            binding.photo3,
            binding.photo4,
            binding.photo5
        ).forEach {
            it.setOnClickListener(ProfileClickListener(this,1))
        }


        // Save / Cancel
        lifecycleScope.launch(Dispatchers.IO) { BindSaveButtonCoroutine(this@FragmentProfile)() }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again on the next onReady.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    // ====== ANIMATION HELPERS ======
    fun rotateArrow(view: ImageView, start: Float, end: Float) {
        anims // аниматоры создаются в onReady()
        // Inside apply, start means the Float parameter, so this.start() is needed to run the
        // animator, for example turning the arrow from 0 to 180 degrees over 400 ms.
        ObjectAnimator.ofFloat(view, "rotation", start, end).apply {
            duration = 400
            this.start()
        }
    }

    fun animateHeight(view: LinearLayout, start: Int, end: Int) {
        anims // аниматоры создаются в onReady()
        val context = requireContext().applicationContext
        LayoutAnimations.animateLayout(context, view, start, end)
    }
}
