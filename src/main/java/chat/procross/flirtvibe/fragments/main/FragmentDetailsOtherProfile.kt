package chat.procross.flirtvibe.fragments.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentDetailsBinding
import app.chat.BaseBindingFragment
import app.main.tasks.ProfileDetailsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Another user's details: name and age, two texts and a pager of their photos. Opened from a swipe
 * card with the argument profileUserId; ProfileDetailsLoader and ProfileDetailsUpdate do the work.
 */
class FragmentDetailsOtherProfile : BaseBindingFragment<FragmentDetailsBinding>() {

    /** The user's photo URLs, main avatar first, for the pager. */
    @JvmField
    var photos: List<String?> = emptyList()

    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailsBinding {
        return FragmentDetailsBinding.inflate(inflater, container, false)
    }

    override fun onReady() {
        ioScope.launch { ProfileDetailsLoader(this@FragmentDetailsOtherProfile).load() }
    }
}
