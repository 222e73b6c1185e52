package app.profile

import coni.dating.newester.fragments.main.FragmentSwipes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowReportSentJob(
    private val swipes: FragmentSwipes,
) {
    suspend fun run() {
        // Shows the "report sent" message on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            (ShowMessageCoroutine(swipes, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
