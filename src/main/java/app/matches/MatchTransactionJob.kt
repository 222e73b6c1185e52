package app.matches

import coni.dating.newester.room.DataBase
import androidx.room.withTransaction

class MatchTransactionJob(
    private val repository: MatchRepository
) {
    /**
     * Suspends until the DAO's transaction block has run; nothing is returned.
     */
    internal suspend fun run() {
        val dao = repository.database.dao
        val database: DataBase = dao.database
        // Runs the DAO's block inside a database transaction
        database.withTransaction(DaoTransactionBlock(0, dao))
    }
}
