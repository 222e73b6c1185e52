// Stand-in for firebase-messaging's package-private WakeLockHolder.completeWakefulIntent (invented messaging.NotificationIntents), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package messaging;

import android.content.Intent;

public final class NotificationIntents {
    public static void process(Intent intent) {
        throw new UnsupportedOperationException("stand-in");
    }
}
