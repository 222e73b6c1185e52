package chat.procross.flirtvibe.fragments.sings

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Ids
import com.google.android.gms.internal.measurement.h1_2
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the navigation fragment for the start, signup and login screens.
 */
class RegLoginActivity : AppCompatActivity() {

    lateinit var appComponent: SupabaseClient
    var binding: h1_2? = null
    private val viewModel by lazy { ViewModelProvider(this)[RegLoginViewModel::class.java] }
    lateinit var ids: Ids
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492991, null, false)
        val layout = view as ConstraintLayout
        // Tracks the view id reported when a required child is missing
        var missingId = R.id.reg_login_fragment
        // missingId moves to the frame's id only once the container is found, so a missing
        // container is the one reported.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.reg_login_fragment) != null) {
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131296723)
            if (frameLayout != null) {
                binding = h1_2(layout, 12, frameLayout)
                setContentView(layout)
                (binding?.p as FrameLayout?)?.visibility = View.VISIBLE

                ids = Ids()

                // findFragmentById can only find the NavHostFragment after setContentView has
                // inflated the container, so this must come after it.
                navController = (supportFragmentManager.findFragmentById(R.id.reg_login_fragment) as NavHostFragment)
                    .navController

                appComponent = (applicationContext as MyApplication).getSupabaseClient()
                (U6.d_2.p(appComponent) as H3.s_2).i()

                // checkSession runs off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.checkSession()
                }

                // This collector runs on the main thread for the activity's lifetime. The frame is
                // shown while loading and hidden otherwise.
                lifecycleScope.launch {
                    viewModel.isLoading.collect { loading ->
                        (binding?.p as FrameLayout?)?.visibility = if (loading) View.VISIBLE else View.GONE
                    }
                }
                // Without this return, a successful setup would fall through into the exception
                // below.
                return
            }
            missingId = 2131296723
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
