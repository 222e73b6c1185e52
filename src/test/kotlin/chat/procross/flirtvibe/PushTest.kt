/*
 * Checks how the app's FCM service turns incoming push messages into notifications. push builds
 * the service with Robolectric, hands it a RemoteMessage made from a bundle, and returns what the
 * shadow NotificationManager holds. One test expects a notification on a created channel; the
 * other expects nothing when title or body is missing.
 */
package chat.procross.flirtvibe

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import chat.procross.flirtvibe.utils.FCM
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so every read fetches the manager from the current test application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /** Hands the app's FCM service a notification message with these fields; returns what it posted. */
    private fun push(vararg fields: Pair<String, String>): List<Notification> {
        // create() runs the service's onCreate before the message arrives. The gcm.n.title and
        // gcm.n.body keys are where RemoteMessage.getNotification reads the title and body.
        Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", *fields)))
        // The list covers everything posted so far, not only this call. In the test without a
        // title or body, the second check also proves that the first push posted nothing.
        return shadowOf(manager).allNotifications
    }

    @Test
    fun aPushWithTitleAndBodyPostsANotificationOnItsChannel() {
        val posted = push("gcm.n.title" to "New message", "gcm.n.body" to "Ann: hi").single()
        assertEquals(listOf("New message", "Ann: hi", "your_channel_id"), listOf(posted.extras.getString(Notification.EXTRA_TITLE),
            posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), posted.channelId))
        // The channel the notification names must also be registered with the manager.
        assertNotNull(manager.getNotificationChannel(posted.channelId))
    }

    @Test
    fun aPushWithoutTitleOrBodyPostsNothing() {
        assertTrue(push("gcm.n.title" to "New message").isEmpty())
        assertTrue(push("gcm.n.body" to "Ann: hi").isEmpty())
    }
}
