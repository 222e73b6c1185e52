/*
 * Records a "nope" swipe decision for the given profile through the host's saveDecision.
 */
package app.profile

import chat.procross.flirtvibe.objects.Profile
import coni.dating.newester.fragments.main.FragmentSwipes

internal class DislikeSwipeJob(
    private val swipes: FragmentSwipes,
    private val profile: Profile
) {
    suspend fun run() {
        val host = swipes
        // The !! throws if the profile has no user id.
        host.saveDecision(
            host.currentUser,
            profile.idUser!!,
            "nope",
        )
    }
}
