/*
 * Opens a named SharedPreferences store in private mode when constructed and keeps one editor for
 * it. putString writes each key and value through that editor and applies the change at once.
 */
package app.realtime;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsWriter {

	public final SharedPreferences prefs;
	public final SharedPreferences.Editor editor;

	public SharedPrefsWriter(androidx.appcompat.app.AppCompatActivity context, String prefsName) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(prefsName, "pfersName");
		SharedPreferences sharedPreferences = context
				.getSharedPreferences(prefsName, 0 /*Context.MODE_PRIVATE*/);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		prefs = sharedPreferences;
		// One editor is created here and reused by every putString call.
		SharedPreferences.Editor editor = prefs.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
		this.editor = editor;
	}

	public final void putString(String key, String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// apply commits asynchronously and reports no failure; only value is null-checked, not
		// key.
		editor.putString(key, value).apply();
	}

}
