// Stand-in for androidx.datastore's Preferences.Key, not on the class path (obfuscated c0.e_2), for app/realtime/PutPreferenceAction.java; no job reaches it.
package c0;

public final class e_2 {
}
