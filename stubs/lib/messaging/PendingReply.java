// Stand-in for firebase-messaging's package-private WithinAppServiceConnection.BindRequest (invented messaging.PendingReply), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingReply {
    public final TaskCompletionSource<Void> source = null;
}
