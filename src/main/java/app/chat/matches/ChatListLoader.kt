/*
 * Builds the current user's chat list. It keeps the unblocked matches that include that user and
 * fetches each counterpart's profile concurrently. It then pairs every match with its profile as a
 * ChatsMatch row and publishes the result through the view model's chatsLiveData.
 */
package app.chat.matches

import chat.procross.flirtvibe.objects.ChatsMatch
import chat.procross.flirtvibe.objects.Match
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ChatListLoader(
    private val matches: List<Match>,
    private val viewModel: ChatViewModel
) {
    suspend fun load() {
        // Only matches of the current user that are not blocked
        val userMatches = matches.filter { match ->
            (match.userA == viewModel.currentUser || match.userB == viewModel.currentUser) &&
                match.block != "true"
        }
        val otherUserIds = userMatches.map { match ->
            if (match.userA == viewModel.currentUser) match.userB else match.userA
        }
        // awaitAll keeps the input order, so userList lines up index by index with userMatches for
        // the zip below. If any fetch fails, coroutineScope cancels the others and rethrows, and
        // chatsLiveData is left unchanged.
        val userList = coroutineScope {
            otherUserIds.map { userId ->
                async { FetchUser(viewModel, userId).fetch().first() }
            }.awaitAll()
        }
        val updatedMatches = userMatches.zip(userList) { match, profile ->
            val otherUserId = if (match.userA == viewModel.currentUser) match.userB else match.userA
            ChatsMatch(
                match.matchId,
                otherUserId,
                match.lastMessage,
                match.lastTimeMatch,
                profile.name,
                profile.mainAvatar,
                match.type.toString(),
                match.block.toString()
            )
        }
        viewModel.chatsLiveData.setValue(updatedMatches)
    }
}
