/*
 * Suspend lambda that runs a stored no-argument action once per invocation and returns Unit.
 * invoke builds a fresh copy bound to the given continuation through create, then runs it at once.
 * The copy shares the same action, so no state other than that action passes between runs.
 */
package app.realtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSessionAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public final Function0<Unit> action;

	public ClearSessionAction(Function0<Unit> action, Continuation completion) {
		super(2, completion);
		this.action = action;
	}

	@Override 
	public final Continuation create(Object value, Continuation<?> completion) {
		// The copy shares the same action; value is ignored.
		return new ClearSessionAction(action, completion);
	}

	@Override 
	public final Object invokeSuspend(Object result) {
		// Rethrows if the incoming result holds a failure, so the action never runs after an
		// error.
		ResultKt.throwOnFailure(result);
		action.invoke();
		return Unit.INSTANCE;
	}

	@Override 
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// Runs synchronously with Unit as the result; the coroutine scope argument plays no part.
		return ((ClearSessionAction)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

}
