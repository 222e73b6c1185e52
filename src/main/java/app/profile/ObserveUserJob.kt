package app.profile

import coni.dating.newester.fragments.main.FragmentSwipes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ObserveUserJob(
    private val swipes: FragmentSwipes,
) {
    suspend fun run() {
        // Runs SwipesMainThreadJob on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            SwipesMainThreadJob(swipes).run()
        }
    }
}
