// Stand-in for datatransport's package-private CreationContextFactory (named app.transport.BackendConfig in the copy), for the library copy in app/transport/BackendRegistry.java; no job reaches it.
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class BackendConfig {
    public final Context context;
    public final Clock firstClock;
    public final Clock secondClock;

    public BackendConfig(Context context, Clock firstClock, Clock secondClock) {
        this.context = context;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
    }
}
