package app.realtime;

import android.content.SharedPreferences;

public final class SharedPrefsWriter {

	public final SharedPreferences prefs;
	public final SharedPreferences.Editor editor;

	public SharedPrefsWriter(h.i activityContext, String str) {
		e5.i.f("context", activityContext);
		e5.i.f("pfersName", str);
		SharedPreferences sharedPreferences = activityContext
				.getSharedPreferences(str, 0 /*Context.MODE_PRIVATE*/);
		e5.i.e("getSharedPreferences(...)", sharedPreferences);
		prefs = sharedPreferences;
		// One editor is obtained here and reused for every write.
		SharedPreferences.Editor editor = prefs.edit();
		e5.i.e("edit(...)", editor);
		this.editor = editor;
	}

	public final void putString(String key, String value) {
		e5.i.f("value", value);
		// apply() writes asynchronously, so each put is saved without a separate commit.
		editor.putString(key, value).apply();
	}

}
