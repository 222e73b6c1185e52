/*
 * Fetches the single matches row with the highest ids and turns it into a MatchRow, or returns
 * null when the table has no rows. The database is reached through
 * repository.database.dao.database, and the SQL runs through Room's query helper. The cursor is
 * read by column index, then closed and the query released on every exit.
 */
package app.matches

import android.database.Cursor
import coni.dating.newester.room.DataBase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class LatestMatchQuery(
    private val repository: MatchRepository
) {
    internal suspend fun run(): MatchRow? {
        // Descending order with LIMIT 1 keeps only the top ids: for rows with ids 3, 7 and 5, the
        // result is the row with 7. The 0 means the statement takes no bound arguments.
        val roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM matches ORDER BY ids DESC LIMIT 1", 0)
        val database: DataBase = repository.database.dao.database
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, roomQuery, false, null)
        try {
            // Every index is looked up before the cursor moves. A missing column throws here, and
            // the finally block still closes the cursor and releases the query.
            val idsColumnIndex = getColumnIndexOrThrow(cursor, "ids")
            val matchIdColumnIndex = getColumnIndexOrThrow(cursor, "matchId")
            val userAColumnIndex = getColumnIndexOrThrow(cursor, "userA")
            val userBColumnIndex = getColumnIndexOrThrow(cursor, "userB")
            val lastMessageColumnIndex = getColumnIndexOrThrow(cursor, "lastMessage")
            val typeColumnIndex = getColumnIndexOrThrow(cursor, "type")
            val lastTimeMatchColumnIndex = getColumnIndexOrThrow(cursor, "lastTimeMatch")
            val blockColumnIndex = getColumnIndexOrThrow(cursor, "block")
            // moveToFirst is false only for an empty result, which yields the null on the else
            // branch.
            return if (cursor.moveToFirst()) {
                val tmpIds: Int
                // ids is the only column read as an Int with no isNull check.
                tmpIds = cursor.getInt(idsColumnIndex)
                val tmpMatchId: String?
                if (cursor.isNull(matchIdColumnIndex)) {
                    tmpMatchId = null
                } else {
                    tmpMatchId = cursor.getString(matchIdColumnIndex)
                }
                val tmpUserA: String?
                if (cursor.isNull(userAColumnIndex)) {
                    tmpUserA = null
                } else {
                    tmpUserA = cursor.getString(userAColumnIndex)
                }
                val tmpUserB: String?
                if (cursor.isNull(userBColumnIndex)) {
                    tmpUserB = null
                } else {
                    tmpUserB = cursor.getString(userBColumnIndex)
                }
                val tmpLastMessage: String?
                if (cursor.isNull(lastMessageColumnIndex)) {
                    tmpLastMessage = null
                } else {
                    tmpLastMessage = cursor.getString(lastMessageColumnIndex)
                }
                val tmpType: String?
                if (cursor.isNull(typeColumnIndex)) {
                    tmpType = null
                } else {
                    tmpType = cursor.getString(typeColumnIndex)
                }
                val tmpLastTimeMatch: String?
                if (cursor.isNull(lastTimeMatchColumnIndex)) {
                    tmpLastTimeMatch = null
                } else {
                    tmpLastTimeMatch = cursor.getString(lastTimeMatchColumnIndex)
                }
                val tmpBlock: String?
                if (cursor.isNull(blockColumnIndex)) {
                    tmpBlock = null
                } else {
                    tmpBlock = cursor.getString(blockColumnIndex)
                }
                MatchRow(
                    ids = tmpIds,
                    matchId = tmpMatchId,
                    userA = tmpUserA,
                    userB = tmpUserB,
                    lastMessage = tmpLastMessage,
                    type = tmpType,
                    lastTimeMatch = tmpLastTimeMatch,
                    block = tmpBlock
                )
            } else {
                null
            }
        } finally {
            // The cursor is closed before the query is released, whether the method returns a row,
            // returns null or throws.
            cursor.close()
            roomQuery.release()
        }
    }
}
