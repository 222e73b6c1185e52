package app.chat

import android.net.Uri
import chat.procross.flirtvibe.base.ChatActivity

suspend fun ChatActivity.UploadImageJob(uri: Uri, timeMillis: Long, randomCode: Int) {
        // The object name joins timeMillis and randomCode as text. For example, 1000 and 2 give
        // "10002".
        repository.uploadAvatars(
            {},
            {},
            UploadImageAction(
                                this,
                                timeMillis,
                                randomCode
                            ),
            applicationContext,
            ids.bucketStorage,
            uri,
            "$matchId",
            "$timeMillis$randomCode"
        )
    }
