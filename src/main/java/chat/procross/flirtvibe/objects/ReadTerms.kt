/*
 * Serializable holder for terms and privacy text, each defaulting to empty.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

@Serializable
data class ReadTerms(
    val terms: String = "",
    val privacy: String = ""
)
