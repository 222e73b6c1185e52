/*
 * Checks whether two users have both swiped yes on each other and, if so, records the match. It
 * saves a matched-user row in Room, reads a row back through fetchMatchedUsers and takes its id.
 * It then builds a Match from that id and the two participant ids, and starts MatchInserter on the
 * IO dispatcher to write it to the server table.
 */
package app.main.tasks

import android.util.Log
import app.room.MatchedUserEntity
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Match
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwipeDecisionsMatcher(
    private val activity: MainActivity,
    private val userId: String,
    private val otherUserId: String
) {
    suspend fun match() {
        try {
            val matchId = activity.createMatchId(userId, otherUserId)
            // The two participant ids come from splitting the match id on '_'. Fewer than two
            // parts makes the indexing below throw, which the catch logs.
            val participantIds = activity.createMatchId(userId, otherUserId).split("_")
            val swipesTable: String = activity.ids.swipesDecisionsTable
            val ownDecision: String = activity.repository.getDecisions(
                table = swipesTable,
                senderId = otherUserId,
                receiverId = userId
            )

            val otherUserDecision: String = activity.repository.getDecisions(
                table = swipesTable,
                senderId = userId,
                receiverId = otherUserId
            )

            // Only a yes from both directions of the swipe lookup makes a match, and any other
            // pair of answers returns without changes.
            if (ownDecision == "yes" && otherUserDecision == "yes") {
                Log.d("usersDecisions", "match")

                val matchedUser = MatchedUserEntity(
                    uid = 0,
                    id = matchId,
                    user_id = userId,
                    match_user_id = otherUserId,
                    yes_swipe_decision = "",
                    no_swipe_decision = "",
                    timestamp = System.currentTimeMillis().toString(),
                    user_deleted = "false"
                )
                Log.d("roomVM usersMatch", matchedUser.toString())

                activity.roomViewModel.insertMatchedUsers(matchedUser)

                val lastMatchedUser = withContext(Dispatchers.IO) {
                    activity.roomViewModel.fetchMatchedUsers()
                }
                Log.d("roomVM lastUser", lastMatchedUser.toString())

                val newInsertedMatchId = lastMatchedUser.id
                val userA = participantIds[0]
                val userB = participantIds[1]

                val newMatch = Match(
                    matchId = newInsertedMatchId,
                    userA = userA,
                    userB = userB,
                    lastMessage = "",
                    lastTimeMatch = System.currentTimeMillis().toString(),
                    block = "false"
                )
                Log.d("roomVM match", "UserA:${participantIds[0]} UserB: ${participantIds[1]}")

                // The return inside let leaves match() itself when the id is null, so no insert
                // starts.
                newMatch.let { match ->
                    if (match.matchId == null) {
                        Log.d("createMatchesIfExist", "Match ID is null, not inserting")
                        return
                    }
                    // The insert runs in a new coroutine after match() returns, so its failures
                    // are not caught by the try here.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        MatchInserter(activity, match.matchId, match).run()
                    }
                }
            }else{
                return
            }
        } catch (e: Exception) {
            // Any exception from the lookups, the Room calls or the match building ends here and
            // is only logged.
            Log.d("SwipesError", "Error fetching decisions: ${e.message}")
        }
    }
}
