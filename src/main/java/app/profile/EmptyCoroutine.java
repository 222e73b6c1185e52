package app.profile;

import continuations.Continuation;

import coroutine.CoroutineScope;

import functions.TwoArgFunction;

import results.ResultChecks;
import results.UnitValue;

import suspending.SuspendBlock;

public final class EmptyCoroutine extends SuspendBlock implements TwoArgFunction {
    public EmptyCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored, and every copy is built with arity 2.
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown. Otherwise the block completes at once with Unit.
        ResultChecks.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
