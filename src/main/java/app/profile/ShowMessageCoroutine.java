package app.profile;

import continuations.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import coroutine.CoroutineScope;

import functions.TwoArgFunction;

import results.ResultChecks;
import results.UnitValue;

import runtime.Intrinsics;

import suspending.SuspendBlock;

public final class ShowMessageCoroutine extends SuspendBlock implements TwoArgFunction {
    public final FragmentSwipes swipes;

    public ShowMessageCoroutine(FragmentSwipes swipes, Continuation continuation) {
        super(2, continuation);
        this.swipes = swipes;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowMessageCoroutine(this.swipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        FragmentSwipes swipes = this.swipes;
        // The message is resolved when the block runs, and Fragment.getString needs the fragment
        // attached at that point.
        String string = swipes.getString(2131951821);
        Intrinsics.checkExpression("getString(...)", string);
        // launchCoroutine receives the resolved text, not the resource id.
        swipes.launchCoroutine(string);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
