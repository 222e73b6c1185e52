/*
 * Adds a match row to the matches table only when no row with the same match id is found. It first
 * looks the id up through the repository, then inserts the match's fields as a column map through
 * the Supabase client.
 */
package app.main.tasks

import android.util.Log
import chat.procross.flirtvibe.fragments.main.MainActivity
import chat.procross.flirtvibe.objects.Match
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from

class MatchInserter(
    private val activity: MainActivity,
    private val matchId: String,
    private val match: Match
) {
    suspend fun run() {
        val existingMatches: List<Match>? = activity.repository.getMatch(
            table = activity.ids.tableMatches,
            column = activity.ids.matchId,
            value = matchId
        )
        // A null list is treated as no existing match and leads to the insert.
        if (existingMatches.isNullOrEmpty()) {
            // Map keys are the table's column names, and the type and block values go in as the
            // Match holds them.
            val matchData = mapOf(
                "matchId" to matchId,
                "userA" to match.userA,
                "userB" to match.userB,
                "lastMessage" to match.lastMessage,
                "lastTimeMatch" to match.lastTimeMatch,
                "type" to match.type,
                "block" to match.block
            )

            // Only RestException is caught here; other exceptions from the insert reach the caller.
            try {
                activity.client.from(activity.ids.tableMatches).insert(matchData)
                Log.d("createMatchesIfExist", "New match inserted: $matchId")
            } catch (e: RestException) {
                Log.d("createMatchesIfExist", "Error inserting match: ${e.message}")
            }
        } else {
            Log.d("createMatchesIfExist", "Match already exists, not inserting: $matchId")
            return
        }
    }
}
