// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (obfuscated b0.b_2); androidx.datastore is not on the class path. For the library copy in app/realtime/DataStores.java; no job reaches it.
package b0;

import kotlinx.coroutines.CoroutineScope;

public class b_2 {
    public b_2(a_2 produceMigrations, CoroutineScope scope) {
    }
}
