package app.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A match this user made, kept on the device (Room table `matched_users`); uid 0 lets Room number it. */
@Entity(tableName = "matched_users")
data class MatchedUserEntity(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    val id: String?,
    val user_id: String?,
    val match_user_id: String?,
    val yes_swipe_decision: String?,
    val no_swipe_decision: String?,
    val timestamp: String?,
    val user_deleted: String?
)
