package app.realtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the value under the key in the mutable preferences passed to it.
 */
public final class PutPreferenceAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

	public final c0.e_2 key;
	public final String value;
	public Object prefs;

	public PutPreferenceAction(c0.e_2 key, String value, Continuation completion) {
		super(2, completion);
		this.key = key;
		this.value = value;
	}

	@Override 
	public final Continuation create(Object mutablePrefs, Continuation<?> completion) {
		PutPreferenceAction putPreferenceAction = new PutPreferenceAction(key, value, completion);
		// Only the copy receives the preferences; invokeSuspend relies on this field being set.
		putPreferenceAction.prefs = mutablePrefs;
		return putPreferenceAction;
	}

	@Override 
	public final Object invokeSuspend(Object result) {
		// Throws if prefs was not set through create or is not a c0.b_2.
		ResultKt.throwOnFailure(result);
		((c0.b_2)prefs).b(key, value);
		return Unit.INSTANCE;
	}

	@Override 
	public final Object invoke(Object mutablePrefs, Continuation<? super Unit> completion) {
		// The cast happens before the copy, so wrong input fails here.
		return ((PutPreferenceAction)create((c0.b_2)mutablePrefs, completion))
				.invokeSuspend(Unit.INSTANCE);
	}

}
