package app.chat

import android.net.Uri
import chat.procross.flirtvibe.base.ChatActivity

suspend fun ChatActivity.UploadImageJob(uri: Uri, timeMillis: Long, imageNumber: Int) {
        // The object name joins timeMillis and imageNumber as text. For example, 1000 and 2 give
        // "10002".
        getRepository().uploadAvatar(
            {},
            UploadImageAction(
                                this,
                                timeMillis,
                                imageNumber
                            ),
            {},
            applicationContext,
            getIds().getBucketStorage(),
            uri,
            "$matchId",
            "$timeMillis$imageNumber"
        )
    }
