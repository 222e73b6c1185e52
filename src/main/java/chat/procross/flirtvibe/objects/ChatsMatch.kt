/*
 * Bundles a chat's ids, last message, timestamp, name, picture, type and block value; each
 * defaults to an empty string.
 */
package chat.procross.flirtvibe.objects

data class ChatsMatch(
    val chatId: String? = "",
    val userId: String? = "",
    val lastMessage: String? = "",
    val timestamp: String? = "",
    val name: String? = "",
    val pic: String? = "",
    val type: String = "",
    val block: String = ""
)
