package app.matches

import coni.dating.newester.room.DataBase

/** The local Room store of matches; [database] is the Room database whose DAO does the work. */
class MatchRepository(val database: DataBase)
