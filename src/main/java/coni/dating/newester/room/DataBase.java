package coni.dating.newester.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.matches.MatchRow;
import app.room.MatchedUserEntity;

/** The app's local Room database: matched users and matches. */
@Database(entities = {MatchedUserEntity.class, MatchRow.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
    private static volatile DataBase instance;

    public abstract MatchDao getDao();

    /** The one database of the app, built on first use. */
    public static DataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "matches_db").build();
                }
            }
        }
        return instance;
    }
}
