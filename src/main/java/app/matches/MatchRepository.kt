package app.matches

import coni.dating.newester.room.DataBase

/** The local Room store of matches; [holder] is the database whose DAO does the work. */
class MatchRepository(val holder: DataBase)
