/*
 * Fetches the matched user's profile. When lastBeen is set, it shows how long ago that user was
 * last seen as the caption. It then hands the avatar URL and name to LoadProfileCoroutine, and
 * both UI steps run on the main thread.
 */
package app.chat

import android.text.format.DateUtils
import chat.procross.flirtvibe.base.ChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatActivity.LoadProfileJob() {
            val profile = repository.getProfile(
                ids.tableUsers,
                ids.userIdColumn,
                "$matchUser"
            )
            val avatarUrl = profile.mainAvatar
            val name = profile.name
            val lastBeen = profile.lastBeen
            if (lastBeen != null && lastBeen.isNotEmpty()) {
                // lastBeen must hold epoch milliseconds, or parseLong throws. A value five minutes
                // before now gives "5 minutes ago".
                val relativeTime = DateUtils.getRelativeTimeSpanString(java.lang.Long.parseLong(profile.lastBeen), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                withContext(Dispatchers.Main) {
                    (SetCaptionText(this@LoadProfileJob, relativeTime, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            withContext(Dispatchers.Main) {
                (LoadProfileCoroutine(this@LoadProfileJob, avatarUrl, name, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
