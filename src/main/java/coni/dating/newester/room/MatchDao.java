package coni.dating.newester.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.room.MatchedUserEntity;

/** Reads and writes the local table of matched users; keeps the database it belongs to. */
@Dao
public abstract class MatchDao {
    public final DataBase database;

    public MatchDao(DataBase database) {
        this.database = database;
    }

    @Insert
    public abstract void insertMatchedUsers(MatchedUserEntity matchedUser);

    /** The row inserted last. */
    @Query("SELECT * FROM matched_users ORDER BY uid DESC LIMIT 1")
    public abstract MatchedUserEntity fetchMatchedUsers();

    @Query("SELECT * FROM matched_users")
    public abstract List<MatchedUserEntity> getMatchedUsers();
}
