package chat.procross.flirtvibe.fragments.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.BaseBindingFragment
import app.chat.adapter.MatchesAdapter
import app.chat.matches.ChatViewModel
import app.chat.matches.RealtimeSubscriber
import app.main.tasks.ChatsListObserver
import app.main.tasks.ChatsLoader
import chat.procross.flirtvibe.objects.ViewModelStores
import databinding.FragmentChatsBinding
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.launch

/**
 * Chat list tab: the current user's matches that are not blocked, with the other user's name,
 * photo and last message, kept live by [ChatViewModel]; a row opens ChatActivity.
 */
class FragmentChats : BaseBindingFragment<FragmentChatsBinding>() {

    /** Rows of the list; ChatsListObserver hands each new list to it. */
    lateinit var adapter: MatchesAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatsBinding =
        FragmentChatsBinding.inflate(inflater, container, false)

    override fun onReady() {
        val currentUser = client.auth.currentUserOrNull()?.id.toString()
        // Kept by the activity, so the realtime list is subscribed once, when the view model is made.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = ChatViewModel(client, currentUser)
                viewModel.viewModelScope.launch { RealtimeSubscriber(viewModel).subscribe() }
                return viewModel as T
            }
        }
        ViewModelStores.viewModel = ViewModelProvider(requireActivity(), factory)[ChatViewModel::class.java]
        adapter = MatchesAdapter(this)
        binding.chatsList.layoutManager = LinearLayoutManager(requireContext())
        binding.chatsList.adapter = adapter
        ViewModelStores.viewModel.chatsLiveData.observe(viewLifecycleOwner, ChatsListObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Back from a chat: its realtime channels are left, so the next chat can join them again.
        lifecycleScope.launch { ChatsLoader(this@FragmentChats).load() }
    }
}
