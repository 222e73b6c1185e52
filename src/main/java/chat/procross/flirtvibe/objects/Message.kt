/*
 * Holds one chat message as a serializable record, with nullable text fields defaulting to empty
 * strings.
 */
package chat.procross.flirtvibe.objects

import kotlinx.serialization.Serializable

/**
 * When an instance is built or decoded without a timestamp, it gets the current epoch milliseconds
 * as text.
 */
@Serializable
data class Message(
    val created_at: String? = "",
    val chatId: String? = "",
    val senderId: String? = "",
    val receiverId: String? = "",
    val message: String? = "",
    val timestamp: String = System.currentTimeMillis().toString(),
    val type: String = "",
    var imageUrl: String? = "" ,
    val senderProfileImageUrl: String? = "",
    val receiverProfileImageUrl: String? = ""
)
