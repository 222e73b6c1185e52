/*
 * Wraps a no-argument function as a coroutine body that calls it once and returns Unit. create
 * copies it with a new continuation. invoke runs that copy directly, since the body never
 * suspends.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RetryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 block;

    public RetryCoroutine(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new RetryCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, and block is then not called.
        ResultKt.throwOnFailure(result);
        // Any exception from block propagates out of the coroutine.
        this.block.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs on a fresh copy from create, so this instance's continuation is not reused.
        return ((RetryCoroutine)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
