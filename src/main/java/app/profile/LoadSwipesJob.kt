/*
 * Suspends while the host fragment loads its filtered profiles.
 */
package app.profile

import coni.dating.newester.fragments.main.FragmentSwipes

internal class LoadSwipesJob(
    private val swipes: FragmentSwipes
) {
    suspend fun run() {
        swipes.loadFilteredProfiles()
    }
}
