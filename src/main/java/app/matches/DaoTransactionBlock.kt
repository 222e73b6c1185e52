package app.matches

import coni.dating.newester.room.MatchDao

/** The DAO work that MatchTransactionJob runs inside one transaction; kind 0 reads the matched users. */
class DaoTransactionBlock(private val kind: Int, private val dao: MatchDao) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> dao.getMatchedUsers()
        }
    }
}
