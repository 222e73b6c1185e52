/*
 * Shows each incoming Firebase message that carries a notification title and body as a
 * high-priority local notification. It creates the channel before posting so the notification has
 * a channel on API 26 and later.
 */
package chat.procross.flirtvibe.utils

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import chat.procross.flirtvibe.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCM : FirebaseMessagingService(){
    override fun onMessageReceived(message: RemoteMessage) {
        val notifTitle = message.notification?.title?: ""
        val notifBody = message.notification?.body ?: ""
        // Data-only messages, or ones with a blank title or body, are dropped without showing
        // anything.
        if (notifTitle.isBlank() || notifBody.isBlank()) return

        val channelId = "your_channel_id"
        // The channel the notification posts to (a no-op when it exists or before API 26).
        NotificationManagerCompat.from(this).createNotificationChannel(NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH).setName("Messages").build())

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notifTitle)
            .setContentText(notifBody)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The fixed id 100 means each new notification replaces the previous one instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(100,builder.build())
    }

    override fun onNewToken(token: String) {

    }
}
