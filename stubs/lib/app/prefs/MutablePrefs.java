// Stand-in for androidx.datastore's Preferences (named app.prefs.MutablePrefs; not on the class path), for the library copy in app/flow/FlowGuard.kt; no job reaches it.
package app.prefs;

public class MutablePrefs {
    public java.util.Map<PreferenceKey<?>, Object> getValues() {
        return null;
    }
}
