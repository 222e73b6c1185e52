package app.realtime;

/**
 * Stores the value under the key in the mutable preferences passed to it.
 */
public final class PutPreferenceAction extends V4.i implements d5.c_2 {

	public final c0.e_2 key;
	public final String value;
	public Object prefs;

	public PutPreferenceAction(c0.e_2 preferenceKey, String str, T4.d_2 dVar) {
		super(2, dVar);
		this.key = preferenceKey;
		this.value = str;
	}

	@Override 
	public final T4.d_2 d(T4.d_2 dVar, Object mutablePrefs) {
		PutPreferenceAction putPreferenceAction = new PutPreferenceAction(key, value, dVar);
		// Only the copy receives the preferences; f relies on this field being set.
		putPreferenceAction.prefs = mutablePrefs;
		return putPreferenceAction;
	}

	@Override 
	public final Object f(Object value) {
		// Throws if prefs was not set through d or is not a c0.b_2.
		P4.a_2.d(value);
		((c0.b_2)prefs).b(key, (Object)this.value);
		return P4.x_2.a;
	}

	@Override 
	public final Object j(Object obj, Object obj2) {
		// The cast happens before the copy, so wrong input fails here.
		return ((PutPreferenceAction)d((T4.d_2)obj2, (c0.b_2)obj))
				.f(P4.x_2.a);
	}

}
