/*
 * Runs a swipeable card stack of candidate profiles for the signed-in user and records each like
 * or pass as a swipe decision. Once the view is ready, onReady reads the user id from Supabase
 * auth and loads candidates on the IO scope. It also wires the card stack and the two buttons.
 * Candidates are profiles whose gender matches the user's preference, minus the user and anyone
 * already swiped. When a card leaves the stack, onCardSwiped finds its profile by index, starts
 * saveDecision in the background, and drops that profile from the shared profiles list and the
 * adapter.
 */
package coni.dating.newester.fragments.main

import app.chat.adapter.ChatAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import app.chat.BaseBindingFragment
import app.profile.SwipeDecisionsUploadJob
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection
import chat.procross.flirtvibe.globalapp.MyApplication
import chat.procross.flirtvibe.objects.Profile
import chat.procross.flirtvibe.objects.SwipesDecisions
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Duration
import databinding.SwipesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listeners.SwipeCardListener
import io.github.jan.supabase.auth.auth
import com.yuyakaido.android.cardstackview.StackFrom

class FragmentSwipes() : BaseBindingFragment<SwipesBinding>() {
    lateinit var adapter: ChatAdapter


    /**
     * Holds the cards currently shown. It is written by loadFilteredProfiles on the IO scope and
     * by onCardSwiped, and adapter.items is kept equal to it.
     */
    @JvmField var profiles: List<Profile> = emptyList()


    val time: Long = System.currentTimeMillis()
    /**
     * SupervisorJob keeps one failed load or upload from cancelling the other jobs in this scope.
     */
    @JvmField val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField val selectedOptions = mutableListOf<String>()

    var cardStackLayoutManager: CardStackLayoutManager? = null
    lateinit var currentUser: String

    override fun inflateBinding(inflater: LayoutInflater, container: android.view.ViewGroup?): SwipesBinding {
        return SwipesBinding.inflate(inflater, container, false)
    }
    override fun onReady() {
        // Falls back to an empty id when no one is signed in; loadFilteredProfiles and
        // saveDecision then return without doing anything.
        currentUser = (context?.applicationContext as MyApplication).supabaseClient.auth.currentUserOrNull()?.id ?: ""

        dataScope.launch { loadFilteredProfiles() }

        adapter = ChatAdapter(requireContext(), this@FragmentSwipes)

        // The listener gets this fragment so that it can report finished swipes back, presumably
        // through onCardSwiped.
        cardStackLayoutManager = CardStackLayoutManager(
            context,
            SwipeCardListener(2, this@FragmentSwipes)
        )

        // Two cards are drawn at once, stacked from the bottom, fed by the same adapter that
        // loadFilteredProfiles fills later.
        binding.cardStackView.apply {
            layoutManager = cardStackLayoutManager
            cardStackLayoutManager?.setVisibleCount(2)
            cardStackLayoutManager?.setStackFrom(StackFrom.Bottom)
            adapter = this@FragmentSwipes.adapter

        }
        Log.d("swipe", "usersSize ${profiles.size}")

        // Button taps go through animateSwipe, so a tap and a manual drag end in the same swipe
        // flow.
        binding.dislikeButton.setOnClickListener {
            cardStackLayoutManager?.let { animateSwipe(SwipeDirection.Left, it) }
        }
        binding.likeButton.setOnClickListener {
            cardStackLayoutManager?.let { animateSwipe(SwipeDirection.Right, it) }
        }
    }

    // Sorted so that both users get the same id whatever order they are passed in.
    fun buildDecisionId(user1Id: String, user2Id: String): String{
        // For example, ("u9", "u2") and ("u2", "u9") both give "u2_u9", so the pair has one shared
        // decision id.
        return listOf(user1Id, user2Id).sorted().joinToString("_")
    }

    suspend fun saveDecision(currentUserId: String, otherUserId: String, decision: String) {
        if (currentUserId.isEmpty()) return

        val currentProfile = this@FragmentSwipes.repository.getProfile(ids.tableUsers, ids.userIdColumn, currentUserId)

        val genderPref = currentProfile!!.gender_pref!!
        val candidates = repository.fetchProfiles(ids.tableUsers, ids.yourGender, genderPref)
        val otherProfile = candidates.firstOrNull { it.idUser == otherUserId }

        when (decision) {
            "nope" -> {
                val decisionId = buildDecisionId(otherUserId, currentUserId)
                Log.d("decisionId nope", decisionId)

                // The swiped profile is stored as currentId and the swiper as matchUserId, which
                // is the pair getSwipedUserIds reads back to exclude already swiped users.
                val swipeDecision = SwipesDecisions(
                    desId = decisionId,
                    currentId = otherUserId,
                    matchUserId = currentUserId,
                    decisions = decision
                )
                // The upload runs as its own job in dataScope, so saveDecision returns without
                // waiting for it.
                dataScope.launch { SwipeDecisionsUploadJob(swipeDecision, this@FragmentSwipes).run() }



            }
            "yes" -> {


                Log.d("swipes", "match! $otherProfile" + "---" + currentUserId)
                val decisionId = buildDecisionId(otherUserId, currentUserId)
                Log.d("decisionId yes", decisionId)

                val swipeDecision = SwipesDecisions(
                    desId = decisionId,
                    currentId = otherUserId,
                    matchUserId = currentUserId,
                    decisions = decision
                )


                dataScope.launch { SwipeDecisionsUploadJob(swipeDecision, this@FragmentSwipes).run() }


            }
        }
    }


    suspend fun loadFilteredProfiles() {
        val currentUserId = currentUser
        // With no signed-in user, or with no profile or no gender preference for that user,
        // nothing is loaded and the adapter keeps its earlier items.
        if (currentUserId.isEmpty()) return

        val currentProfile = this@FragmentSwipes
            .repository.getProfile(ids.tableUsers, ids.userIdColumn, currentUserId) ?: return
        val currentUserGenderPref = currentProfile.gender_pref ?: return
        // Fetched before the candidates, so that anyone the user has already judged is removed
        // from the new list.
        val swipedUserIds = getSwipedUserIds(currentUserId)
        Log.d("swipedUserIds", "Filtered users: $swipedUserIds")


        val candidates = repository.fetchProfiles(ids.tableUsers, ids.yourGender, currentUserGenderPref)
        // Drops candidates with no id, the user's own profile, and anyone already swiped.
        val filteredUsers = candidates.filter { it.idUser != null && it.idUser != currentUserId && it.idUser !in swipedUserIds }

        profiles = filteredUsers
        Log.d("UsersWithPrivatePreferences", "Filtered users: $filteredUsers")

        adapter.items = filteredUsers
        // The change is announced on the main thread, because the adapter may only be notified
        // from there.
        mainScope.launch { adapter.notifyDataSetChanged() }

        Log.d("filteredUsers", filteredUsers.toString())
    }

    suspend fun getSwipedUserIds(userId: String): List<String> {
        val swipes = repository.fetchSwipes(ids.swipesDecisionsTable, ids.matchUserId, userId)
        // Collects the ids of everyone this user has already swiped on, each listed once even if
        // it has several decision rows.
        return swipes.mapNotNull { it.currentId }.distinct()
    }

    /**
     * Sets the direction and timing of the next animated swipe, then scrolls to the position after
     * the top card so the layout manager animates that card off in that direction.
     */
    fun animateSwipe(direction: SwipeDirection, cardStackLayoutManager: CardStackLayoutManager) {
        val setting = SwipeAnimationSetting.Builder().setDirection(direction).setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator()).build()
        cardStackLayoutManager.setSwipeAnimationSetting(setting)
        val cardStackView = binding.cardStackView
        if (cardStackView.layoutManager is CardStackLayoutManager) {
            cardStackView.smoothScrollToPosition((cardStackView.layoutManager as CardStackLayoutManager).topPosition + 1)
        }
    }

    fun onCardSwiped(direction: SwipeDirection) {
        // Reading topPosition after a swipe gives the next card, so one less is the card just
        // swiped; for example, topPosition 3 means index 2 was swiped.
        val currentIndex = (cardStackLayoutManager?.topPosition ?: 0) - 1

        if (currentIndex in profiles.indices) {
            val swipedProfile = profiles[currentIndex]

            if (direction == SwipeDirection.Left) {
                dataScope.launch { saveDecision(currentUser, swipedProfile.idUser.toString(), "nope") }
                Log.d("FragmentSwipes nope", "Swiped Left")
            } else {
                dataScope.launch { saveDecision(currentUser, swipedProfile.idUser.toString(), "yes") }
                Log.d("FragmentSwipes yes", "Swiped Right")
            }

            Log.d("Before Remove", "Users size: ${profiles.size}")
            // Removes the swiped profile by id, not by index, so its entry goes even if the list
            // changed in the meantime.
            profiles = profiles.filter { it.idUser != swipedProfile.idUser }
            Log.d("After Remove", "Users size: ${profiles.size}")
            adapter.items = profiles
            adapter.notifyDataSetChanged()

            Log.d("FragmentSwipes", "Swipe processed")
        } else {
            Log.d("Swipe Error", "No more cards to swipe")
        }
    }

    override fun onStart() {
        super.onStart()
        dataScope.launch { }
    }

    /**
     * Keeps each option at most once: checking it again adds nothing, and unchecking removes it.
     */
    fun toggleSelectedOption(option: String, isChecked: Boolean) {
        if (isChecked) {
            if (!selectedOptions.contains(option)) {
                selectedOptions.add(option)
                Log.d("ChatActivity selectedOptions", option)
            }
        } else {
            selectedOptions.remove(option)
        }
    }

    /**
     * The button is usable once either box is checked; otherwise it is disabled and dimmed to 0.6
     * alpha.
     */
    fun updateButtonState(button: AppCompatButton, checkBox1: AppCompatCheckBox, checkBox2: AppCompatCheckBox) {
        val isEnabled = checkBox1.isChecked || checkBox2.isChecked
        button.isEnabled = isEnabled
        button.alpha = if (isEnabled) 1.0f else 0.6f
    }

}
