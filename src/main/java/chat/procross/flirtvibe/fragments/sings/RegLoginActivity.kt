/*
 * Hosts the signup and login screens. onCreate inflates the layout, checks the fragment container
 * and progress overlay, sets the content view, hands the host's navigation controller to
 * FragChange.nav and gets the Supabase client from the application. It then runs the session
 * check, token refresh and existing-user check in order on an IO coroutine. A second coroutine on
 * the main dispatcher mirrors the view model's isLoading into the overlay's visibility.
 */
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
import databinding.ActivityRegLoginBinding
import auth.ExistingUserCheckCoroutine
import auth.TokenRefreshLauncher
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var client: SupabaseClient
    var binding: ActivityRegLoginBinding? = null
    /**
     * Created on first access and scoped to this activity, so the same RegLoginViewModel survives
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[RegLoginViewModel::class.java] }
    lateinit var ids: Ids
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_reg_login, null, false)
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        val layout = view as ConstraintLayout
        // Tracks the view id reported when a required child is missing
        var missingId = R.id.reg_login_fragment
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.reg_login_fragment) != null) {
            val progressBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progressBar)
            if (progressBar != null) {
                binding = ActivityRegLoginBinding(layout, progressBar)
                setContentView(layout)
                // The overlay starts visible and stays that way until isLoading emits false.
                binding?.progressBar?.visibility = View.VISIBLE

                ids = Ids()

                // The NavHostFragment exists only after setContentView inflates the container, so
                // this lookup must follow it.
                navController = (supportFragmentManager.findFragmentById(R.id.reg_login_fragment) as NavHostFragment)
                    .navController
                FragChange.nav = navController

                client = (applicationContext as MyApplication).getSupabaseClient()
                client.auth.currentUserOrNull()

                // Runs the three calls in this order, each after the previous returns, off the
                // main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.checkSession()
                    TokenRefreshLauncher()
                    ExistingUserCheckCoroutine()
                }

                // Collection keeps going until lifecycleScope is cancelled when the activity is
                // destroyed, or until the flow completes.
                lifecycleScope.launch {
                    viewModel.isLoading.collect { loading ->
                        binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
                    }
                }
                return
            }
            // Reached only when the container exists but progressBar does not.
            missingId = R.id.progressBar
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
