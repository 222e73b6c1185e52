/*
 * Coroutine body that does nothing except check its resume value and return Unit. It serves
 * wherever a suspend lambda with a scope receiver is required but no work is needed.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public EmptyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 (scope plus continuation) is always passed here, whatever arity the current
        // instance was built with.
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown. Otherwise the body completes at once with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((EmptyCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
