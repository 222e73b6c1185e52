/*
 * Returns the matched user's profile from the users table, typed only as Any?, so callers must
 * cast it.
 */
package app.chat

import chat.procross.flirtvibe.base.ChatActivity

suspend fun ChatActivity.LoadUserJob(): Any? {
        return repository.getProfile(
                        ids.tableUsers,
                        ids.userIdColumn,
                        "$matchUser"
                    )
    }
