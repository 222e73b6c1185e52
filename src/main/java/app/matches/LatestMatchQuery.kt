package app.matches

import android.database.Cursor
import coni.dating.newester.room.DataBase
import w0.p

class LatestMatchQuery(
    private val repository: MatchRepository
) {
    internal suspend fun run(): MatchRow? {
        // Sorting by ids descending with LIMIT 1 yields at most one row, the one with the highest
        // ids.
        val romQuery = p.b("SELECT * FROM matches ORDER BY ids DESC LIMIT 1")
        val database: DataBase = repository.holder.dao.database
        database.b()
        val cursor: Cursor = U6.d_2.H(database, romQuery)
        try {
            // Columns are looked up by name once, before reading, so the column order of SELECT *
            // does not matter.
            val idsColumnIndex = S2.b_2.A(cursor, "ids")
            val matchIdColumnIndex = S2.b_2.A(cursor, "matchId")
            val userAColumnIndex = S2.b_2.A(cursor, "userA")
            val userBColumnIndex = S2.b_2.A(cursor, "userB")
            val lastMessageColumnIndex = S2.b_2.A(cursor, "lastMessage")
            val typeColumnIndex = S2.b_2.A(cursor, "type")
            val lastTimeMatchColumnIndex = S2.b_2.A(cursor, "lastTimeMatch")
            val blockColumnIndex = S2.b_2.A(cursor, "block")
            // An empty table gives null instead of throwing.
            return if (cursor.moveToFirst()) {
                val tmpIds: Int
                // ids is read as a plain Int. Every other column may be SQL NULL and then maps to
                // a Kotlin null.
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
            // This runs on both the return path and the exception path, so the cursor and the
            // query are released every time.
            cursor.close()
            romQuery.e()
        }
    }
}
