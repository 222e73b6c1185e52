/*
 * Gives subclasses a view binding whose lifetime follows the fragment's view: the final
 * onCreateView inflates it through inflateBinding, and onDestroyView clears it, so binding throws
 * outside that window. onViewCreated then fills client if it is still unset and makes a fresh Ids.
 * Only after that does it call onReady, so repository, which builds itself from client on first
 * read, is usable from onReady on. Helpers post a snackbar through lifecycleScope and restart
 * MainActivity in a new task.
 */
package app.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.realtime.SupabaseRepository
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Ids
import io.github.jan.supabase.SupabaseClient
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base fragment holding a ViewBinding, the app's [SupabaseClient] taken from [MyApplication]
 * once the view is ready, [Ids] and a lazily created [SupabaseRepository].
 * Subclasses implement [onReady] for post-view setup.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    lateinit var snackbar: Snackbar

    lateinit var client: SupabaseClient
    lateinit var ids: Ids

    val EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    /** Repository created on first use. */
    val repository: SupabaseRepository by lazy {
        // Reading this before onViewCreated has set client throws, and once built it keeps that
        // client.
        SupabaseRepository(client)
    }

    val binding: VB get() = _binding ?: throw RuntimeException("binding is null")

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** Post-view setup hook. */
    open fun onReady() {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps a client already set, so recreating the view reuses it.
        if (!::client.isInitialized) {
            val myApp = requireActivity().applicationContext as MyApplication
            client = myApp.getSupabaseClient()
        }
        ids = Ids()
        onReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Runs [SnackbarCoroutine] with [message] on the main thread. */
    fun showSnackbar(message: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            (SnackbarCoroutine(this@BaseBindingFragment, message, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    fun openMainActivity() {
        val intent = Intent().setClass(requireActivity(), MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
