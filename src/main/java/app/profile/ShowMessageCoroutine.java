package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentSwipes swipes;

    public ShowMessageCoroutine(FragmentSwipes swipes, Continuation continuation) {
        super(2, continuation);
        this.swipes = swipes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageCoroutine(this.swipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentSwipes swipes = this.swipes;
        // The message is resolved when the block runs, and Fragment.getString needs the fragment
        // attached at that point.
        String string = swipes.getString(2131951821);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // launchCoroutine receives the resolved text, not the resource id.
        swipes.launchCoroutine(string);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((ShowMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
