/*
 * A record of nullable string fields, each defaulting to an empty string, where only idUser can be
 * reassigned after construction.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing field takes its empty-string default, while an explicit null stays
 * null.
 */
@Serializable
data class Profile(
    var idUser:String? = "",
    val name: String? = "",
    val email: String?  = "",
    val ages: String?   = "",
    val aboutMe: String?  = "",
    val mainAvatar: String?  = "",
    val secondImage: String?  = "",
    val thirdImage: String? = "",
    val fourImage: String? = "",
    val fiveImage: String? = "",
    val gender_pref: String?  = "",
    val yourGender: String? = "",
    val yesP: String?  = "",
    val nope: String?  = "",
    val lastBeen: String?  = ""
)
