// Stand-in for androidx.datastore's Preferences.Key (named app.prefs.PreferenceKey; not on the class path), for the library copy in app/flow/FlowGuard.kt; no job reaches it.
package app.prefs;

public class PreferenceKey<T> {
}
