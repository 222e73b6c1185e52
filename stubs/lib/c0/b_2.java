// Stand-in for androidx.datastore's MutablePreferences, not on the class path (obfuscated c0.b_2), for app/realtime/PutPreferenceAction.java; no job reaches it.
package c0;

public final class b_2 {
    public final void b(e_2 key, Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
