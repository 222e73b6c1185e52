package app.profile;

import adapters.SwipesAdapter;

import continuations.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import coroutine.CoroutineScope;

import functions.TwoArgFunction;

import results.ResultChecks;
import results.UnitValue;

import runtime.Intrinsics;

import suspending.SuspendBlock;

public final class AdapterRefreshCoroutine extends SuspendBlock implements TwoArgFunction {
    public final FragmentSwipes swipes;

    public AdapterRefreshCoroutine(FragmentSwipes swipes, Continuation continuation) {
        super(2, continuation);
        this.swipes = swipes;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AdapterRefreshCoroutine(this.swipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // A null adapter means it was never set. throwUninitialized throws, so the trailing throw
        // is never reached.
        SwipesAdapter swipesAdapter = this.swipes.adapter;
        if (swipesAdapter != null) {
            // Notifies every observer that all items changed.
            swipesAdapter.observable.notifyChanged();
            return UnitValue.INSTANCE;
        }
        Intrinsics.throwUninitialized("adapter");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so every run has its own continuation.
        return ((AdapterRefreshCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
