/*
 * Adapts the platform InputContentInfo to ContentInfoAccessor by forwarding each call to one
 * wrapped instance, which either constructor sets.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfoAccessor {

	public final InputContentInfo info;

	public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
		info = new InputContentInfo(contentUri, description, linkUri);
	}

	@Override 
	public final ClipDescription getDescription() {
		return info.getDescription();
	}

	@Override 
	public final void requestPermission() {
		info.requestPermission();
	}

	@Override 
	public final Uri getLinkUri() {
		return info.getLinkUri();
	}

	/**
	 * Hands back the wrapped InputContentInfo itself, for callers that need the platform type.
	 */
	@Override 
	public final Object unwrap() {
		return info;
	}

	@Override 
	public final Uri getContentUri() {
		return info.getContentUri();
	}

	/**
	 * Throws ClassCastException unless contentInfo is an InputContentInfo.
	 */
	public ContentInfoImpl(Object contentInfo) {
		info = (InputContentInfo)contentInfo;
	}

}
