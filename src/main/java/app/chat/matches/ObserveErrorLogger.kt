package app.chat.matches

import android.util.Log
import app.start.actions.StartFlowCollector
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

class ObserveErrorLogger(
    private val flow: Flow<Action>,
    private val client: ChatViewModel
) {
    suspend fun observe() {
        try {
            flow.collect(StartFlowCollector(1, client))
        } catch (e: CancellationException) {
            Log.d("observeatches", "Fetching was cancelled1: ${e.message}")
        } catch (e: Exception) {
            Log.d("observeatches", "Ошибка при получении данных2: ${e.message}")
        }
    }
}
