package app.chat;

import d5.Function0;
import d5.Function2;

import P4.Unit;
import P4.a_2;

import T4.Continuation;

import V4.SuspendLambda;

import y6.CoroutineScope;

/**
 * Calls block exactly once per run. Any repetition must come from the caller.
 */
public final class RetryCoroutine extends SuspendLambda implements Function2 {
    public final Function0 block;

    public RetryCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new RetryCoroutine(this.block, continuation);
    }

    @Override
    public final Object f(Object obj) {
        a_2.d(obj);
        this.block.b();
        return Unit.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((RetryCoroutine)d((Continuation)obj2, (CoroutineScope)obj)).f(Unit.a);
    }
}
