package app.realtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSessionAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public final Function0<Unit> session;

	public ClearSessionAction(Function0<Unit> completionAction, Continuation dVar) {
		super(2, dVar);
		session = completionAction;
	}

	@Override 
	public final Continuation create(Object obj, Continuation<?> dVar) {
		// The copy shares the same session action; obj is ignored.
		return new ClearSessionAction(session, dVar);
	}

	@Override 
	public final Object invokeSuspend(Object value) {
		ResultKt.throwOnFailure(value);
		// Each run calls the action exactly once.
		session.invoke();
		return Unit.INSTANCE;
	}

	@Override 
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		CoroutineScope e = obj;
		Object result = ((ClearSessionAction)create(e, obj2)).invokeSuspend(Unit.INSTANCE);
		return result;
	}

}
