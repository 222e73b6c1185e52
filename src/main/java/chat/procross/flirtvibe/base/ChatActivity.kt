/*
 * Shows a one-to-one chat for the match named in the intent extras. onCreate reads the match ids,
 * takes the client from the application, fetches the match's profile for the adapter avatar, then
 * starts background jobs that load history, subscribe to realtime and watch the match. Click
 * listeners and the image launcher callback get this activity and use its public fields.
 * sendMessage hands each new message to SendMessageCoroutine, and updateMatchState writes it and
 * mirrors it onto the match row. onDestroy leaves the repository's two channels.
 */
package chat.procross.flirtvibe.base

import app.chat.adapter.ChatAdapter
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Ids
import chat.procross.flirtvibe.objects.Message
import app.chat.databinding.ChatBinding
import androidx.activity.result.contract.ActivityResultContracts
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.realtime.SupabaseRepository
import app.chat.ChatClickListener
import app.chat.SendMessageCoroutine
import app.chat.WatchMatchChangesJob
import app.chat.LoadProfileJob
import app.chat.SubscribeRealtimeJob
import app.profile.MultiCallback
import androidx.activity.result.ActivityResult

class ChatActivity : AppCompatActivity() {

    lateinit var binding : ChatBinding
    lateinit var ids: Ids
    lateinit var client : SupabaseClient
    lateinit var currentUser: String
    var matchUser: String? = null
    @JvmField var matchId: String? = null
    lateinit var adapter: ChatAdapter
    /**
     * Built on first access from client, so client must be assigned first; in onCreate the first
     * access is the profile fetch, after client is set.
     */
    val repository: SupabaseRepository by lazy {
        SupabaseRepository(client)
    }
    /**
     * The same list object is given to the adapter, so code changes it in place and then notifies
     * the adapter instead of replacing it.
     */
    @JvmField val messages = ArrayList<Message>()
    /**
     * Filled and emptied only through toggleSelectedOption, which keeps each option at most once.
     */
    @JvmField val selectedOptions = ArrayList<String>()

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires. A picked image is uploaded and then sent as an image
     * message (MultiCallback kind 6).
     */
    @JvmField val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback<ActivityResult>(6, this)
    )

    // Stores the message, then copies its text, type and time onto the match row
    suspend fun updateMatchState(message: Message){
        // The insert comes first, so the match row is only updated once the message row was
        // accepted; if the insert throws, none of the three updates run.
        client.postgrest.from(ids.tableMessage).insert(message)

        repository.updateWhere(ids.tableMatches, ids.lastMessage, message.message.toString(), ids.matchId, matchId.toString())
        repository.updateWhere(ids.tableMatches, ids.type, message.type, ids.matchId, matchId.toString())
        repository.updateWhere(ids.tableMatches, ids.lastTimeMatch, message.timestamp, ids.matchId, matchId.toString())
    }

    fun updateButtonState(button: AppCompatButton, checkBox1: AppCompatCheckBox, checkBox2: AppCompatCheckBox) {
        // Enabled when at least one box is checked; with both unchecked the button is disabled and
        // dimmed to 0.6 alpha.
        val isEnabled = checkBox1.isChecked || checkBox2.isChecked
        button.alpha = if (isEnabled) 1.0f else 0.6f
        button.isEnabled = isEnabled
    }

    suspend fun loadMessages() {
        Log.d("ChatActivity", matchId.toString())
        Log.d("ChatActivity", matchUser.toString())
        try {
            // Fetches rows of "messages" whose "chatId" equals this match id.
            val result = repository.getMessage("messages", "chatId", matchId.toString())
            // Runs on the main thread because this is called from an IO coroutine and the adapter
            // reads the list and touches views there.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Appends to whatever the list already holds; a null result leaves it
                    // unchanged, but the adapter is still notified.
                    messages.addAll(result)
                }
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Failures are only logged, so the list stays as it was.
            Log.e("ChatActivity", "Error loading messages: " + e.message)
        }
    }

    fun sendMessage(text: String, type: String) {
        val message = Message(
            chatId = matchId,
            senderId = currentUser,
            receiverId = matchUser,
            message = text,
            timestamp = System.currentTimeMillis().toString(),
            type = type
        )
        // The input is cleared at once, before the message is stored; SendMessageCoroutine puts
        // the text back if it could not be sent.
        binding.messageInput.text.clear()
        lifecycleScope.launch {
            (SendMessageCoroutine(this@ChatActivity, message, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    fun toggleSelectedOption(option: String, isSelected: Boolean) {
        if (isSelected) {
            if (!selectedOptions.contains(option)) {
                selectedOptions.add(option)
                Log.d("ChatActivity selectedOptions", option)
            }
        } else {
            // Removing an option that is not present does nothing.
            selectedOptions.remove(option)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.idMediaBack.setOnClickListener(
            ChatClickListener(this, 0)
        )

        matchUser = intent.getStringExtra("matchUser")
        matchId = intent.getStringExtra("matchId")
        ids = Ids()
        client = (applicationContext as MyApplication).client
        // With no signed-in user this becomes the string "null", since toString is applied to the
        // nullable id.
        currentUser = client.auth.currentUserOrNull()?.id.toString()
        // Blocks until the profile arrives because the adapter needs the avatar when it is
        // constructed.
        val profile = runBlocking { repository.getProfile(ids.tableUsers, ids.userIdColumn, matchUser.toString()) }
        adapter = ChatAdapter(currentUser, messages, profile.mainAvatar.toString())
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = adapter

        // Loading, realtime subscription and profile jobs run as separate coroutines, so their
        // order of completion is not fixed.
        lifecycleScope.launch(Dispatchers.IO) {
            loadMessages()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            SubscribeRealtimeJob()
        }

        // Runs in its own scope rather than lifecycleScope, so it is not cancelled when the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            WatchMatchChangesJob()
        }

        binding.attachButton.setOnClickListener(
            ChatClickListener(this, 4)
        )

        binding.sentButton.setOnClickListener(
            ChatClickListener(this, 1)
        )

        binding.idOptions.setOnClickListener(
            ChatClickListener(this, 3)
        )

        lifecycleScope.launch(Dispatchers.IO) {
            LoadProfileJob()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves this chat's channels (as the chat tab's ChatsLoader does), so the next chat, opened from the
        // match popup too, can join them again.
        CoroutineScope(Dispatchers.IO).launch { repository.messagesChannel.unsubscribe(); repository.matchChangesChannel.unsubscribe() }
    }
}
