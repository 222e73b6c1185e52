/*
 * Uploads one swipe decision as a single row into the host's decisions table through the Supabase
 * client.
 */
package app.profile

import chat.procross.flirtvibe.objects.SwipesDecisions
import coni.dating.newester.fragments.main.FragmentSwipes
import io.github.jan.supabase.postgrest.from

internal class SwipeDecisionsUploadJob(
    private val decisions: SwipesDecisions,
    private val swipes: FragmentSwipes,
) {
    suspend fun run() {
        val host = swipes
        // The row is a map from four column names to the decision's fields, so those keys must
        // match the table's columns; null fields are sent as nulls.
        host.client
            .from(host.ids.swipesDecisionsTable)
            .insert(
                listOf(
                    mapOf<String, String?>(
                        "desId" to decisions.desId,
                        "currentId" to decisions.currentId,
                        "matchUserId" to decisions.matchUserId,
                        "decisions" to decisions.decisions,
                    ),
                ),
            )
    }
}
