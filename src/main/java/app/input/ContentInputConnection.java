package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.profile.MultiCallback;
import app.ui.holder.MultiTypeHolder;

public final class ContentInputConnection extends InputConnectionWrapper {

	public final MultiCallback callback;

	public ContentInputConnection(InputConnection inputConnection, MultiCallback callback) {
		// With mutable set to false, the wrapped connection is fixed for this wrapper's lifetime
		// and setTarget may not be used.
		super(inputConnection, false);
		this.callback = callback;
	}

	@Override 
	public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
		// InputContentInfo exists only from API 25, so older devices and a null info reach the
		// callback as null.
		MultiTypeHolder contentInfo = (info != null && Build.VERSION.SDK_INT >= 25) ? new MultiTypeHolder(19, new ContentInfoImpl(info)) : null;
		// The callback gets the first chance; only when it declines does the wrapped connection
		// handle the content.
		if (callback.commitContent(contentInfo, flags, opts)) {
			return true;
		}
		return super.commitContent(info, flags, opts);
	}

}
