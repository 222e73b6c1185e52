package app.chat

import android.net.Uri
import chat.procross.flirtvibe.base.ChatActivity

suspend fun ChatActivity.UploadImageJob(uri: Uri, timeMillis: Long, imageNumber: Int) {
        // The object name joins timeMillis and imageNumber as text. For example, 1000 and 2 give
        // "10002".
        repository.uploadAvatars(
            {},
            {},
            UploadImageAction(
                                this,
                                timeMillis,
                                imageNumber
                            ),
            applicationContext,
            ids.bucketStorage,
            uri,
            "$matchId",
            "$timeMillis$imageNumber"
        )
    }
