// Stand-in for firebase-messaging's package-private TopicsSubscriber (invented messaging.TopicSync), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package messaging;

import java.util.Queue;

public final class TopicSync {
    public final Queue<Object> store = null;
    public boolean syncing;

    public void scheduleSync(long delaySeconds) {
        throw new UnsupportedOperationException("stand-in");
    }
}
