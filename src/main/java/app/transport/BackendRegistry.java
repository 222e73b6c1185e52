/*
 * Lazily creates and caches one transport backend per name. getBackend returns a cached backend
 * when there is one. Otherwise it gets a factory from factoryLookup, builds a CreationContext from
 * config's context, its two clocks and the name, then creates the backend and caches it.
 */
package app.transport;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final h1_2 factoryLookup;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        h1_2 lookup = new h1_2(context, 1);
        this.backends = new HashMap();
        this.factoryLookup = lookup;
        this.config = backendConfig;
    }

    /**
     * Synchronized, so two threads asking for the same new name cannot both create and store a
     * backend.
     */
    public final synchronized TransportBackend getBackend(String name) {
        TransportBackend backend;
        if (this.backends.containsKey(name)) {
            backend = (TransportBackend) this.backends.get(name);
        } else {
            CctBackendFactory backendFactory = this.factoryLookup.x0(name);
            // When no factory exists for the name, null is returned and nothing is cached, so the
            // next call for that name looks it up again.
            if (backendFactory == null) {
                backend = null;
            } else {
                BackendConfig backendConfig = this.config;
                CreationContext creationContext = CreationContext.create(backendConfig.context, backendConfig.firstClock, backendConfig.secondClock, name);
                TransportBackend created = backendFactory.create(creationContext);
                // The first call for a name creates and stores its backend, and any later call
                // with that name returns the same object.
                this.backends.put(name, created);
                backend = created;
            }
        }
        return backend;
    }
}
