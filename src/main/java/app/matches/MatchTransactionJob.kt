package app.matches

import coni.dating.newester.room.DataBase

class MatchTransactionJob(
    private val repository: MatchRepository
) {
    /**
     * Suspends until the DAO's transaction block has run; nothing is returned.
     */
    internal suspend fun run() {
        val dao = repository.holder.dao
        val database: DataBase = dao.database
        // Runs the DAO's block inside a database transaction
        w0.c_2.a(database, DaoTransactionBlock(0, dao))
    }
}
