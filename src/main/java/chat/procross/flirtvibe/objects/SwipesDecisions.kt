/*
 * Holds one serializable swipe decision record, each field a nullable string defaulting to empty.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

@Serializable
data class SwipesDecisions(
    val desId: String? ="",
    val currentId: String? ="",
    val matchUserId: String? ="",
    val decisions: String? ="",

)
