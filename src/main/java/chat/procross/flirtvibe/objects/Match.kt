/*
 * Serializable match record whose property names equal the Ids column strings; keys missing from
 * decoded input become empty strings.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

@Serializable
data class Match (
    val matchId: String? = "",
    val userA: String? = "",
    val userB: String? = "",
    val lastMessage: String?  = "",
    val type: String?  = "",
    val lastTimeMatch: String?  = "",
    val block: String? = "",
)
