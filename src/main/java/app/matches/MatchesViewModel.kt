package app.matches

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.room.MatchedUserEntity
import coni.dating.newester.room.DataBase

/** MainActivity's Room view model: the matched users kept on the device. Call it off the main thread. */
class MatchesViewModel(application: Application) : AndroidViewModel(application) {
    val repository = MatchRepository(DataBase.getInstance(application))

    fun insertMatchedUsers(matchedUser: MatchedUserEntity) = repository.database.dao.insertMatchedUsers(matchedUser)

    /** The matched user stored last. */
    fun fetchMatchedUsers(): MatchedUserEntity = repository.database.dao.fetchMatchedUsers()

    fun getMatchedUsers(): List<MatchedUserEntity> = repository.database.dao.getMatchedUsers()
}
