package app.realtime

import chat.procross.flirtvibe.objects.Match
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.postgresChangeFlow

/**
 * Hands each new `matches` row with [currentUser] as userA or userB to [handler]
 * (RealtimeEventCollector kind 1), on the repository's channelId666, for as long as the calling
 * coroutine runs.
 */
class MatchesInsertSubscriber(
    private val repository: SupabaseRepository,
    private val currentUser: String,
    private val handler: (Match) -> Unit
) {
    suspend operator fun invoke() {
        val channel = repository.matchInsertsChannel
        val inserts = channel.postgresChangeFlow<PostgresAction.Insert>("public") { table = "matches" }
        channel.subscribe()
        inserts.collect(RealtimeEventCollector(currentUser, handler, 1))
    }
}
