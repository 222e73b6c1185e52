/*
 * Serializable report record; reason lacks a default, so decoded input must supply it.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

@Serializable
data class Reports(
    val idReport: String? = "",
    val whoReportId: String? = "",
    val intruderId: String? = "",
    val reason: String
)
