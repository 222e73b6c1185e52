/*
 * Serializable record whose bsb, encrypt and pear can change after construction; other fields are
 * fixed.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

@Serializable
data class Serial(
    val id: Int = 0,
    var bsb: Boolean = false,
    var encrypt : String = "",
    var pear : String = "",
    val iv : String = "",
    val keyId : String = ""
)
