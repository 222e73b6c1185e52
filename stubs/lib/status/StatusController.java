// Stand-in for firebase-common's DefaultHeartBeatController, whose constructor is private (invented status.StatusController), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package status;

import android.content.Context;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

public final class StatusController {
    public StatusController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgentProvider, Executor executor) {
        throw new UnsupportedOperationException("stand-in");
    }
}
