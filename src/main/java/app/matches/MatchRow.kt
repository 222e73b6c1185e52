package app.matches

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the local Room table `matches`, the columns of a backend match plus Room's own key `ids`. */
@Entity(tableName = "matches")
data class MatchRow(
    @PrimaryKey(autoGenerate = true) val ids: Int,
    val matchId: String?,
    val userA: String?,
    val userB: String?,
    val lastMessage: String?,
    val type: String?,
    val lastTimeMatch: String?,
    val block: String?
)
