/*
 * Collects the matches flow and, for each emitted list, runs a new ChatListLoader with the view
 * model.
 */
package app.chat.matches

import android.util.Log
import chat.procross.flirtvibe.objects.Match
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

class MatchesObserver(
    private val flow: Flow<List<Match>>,
    private val viewModel: ChatViewModel
) {
    suspend fun observe() {
        try {
            flow.collect { matches -> ChatListLoader(matches, viewModel).load() }
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation stop the caller's coroutine; any other exception is
            // only logged, ending collection while observe returns normally.
            Log.d("observeatches", "Fetching was cancelled1: ${e.message}")
            throw e
        } catch (e: Exception) {
            Log.d("observeatches", "Ошибка при получении данных2: ${e.message}")
        }
    }
}
