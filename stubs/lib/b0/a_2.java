// Stand-in for androidx.datastore-preferences' default produceMigrations lambda of preferencesDataStore (obfuscated b0.a_2, instance o); androidx.datastore is not on the class path. For the library copy in app/realtime/DataStores.java; no job reaches it.
package b0;

public class a_2 {
    public static final a_2 o = null;
}
