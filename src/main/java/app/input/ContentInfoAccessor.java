/*
 * Accessor for an input content item's content URI, link URI, description, permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoAccessor {
	ClipDescription getDescription();
	void requestPermission();
	Uri getLinkUri();
	Object unwrap();
	Uri getContentUri();
}
