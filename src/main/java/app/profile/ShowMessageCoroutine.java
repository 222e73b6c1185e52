/*
 * Coroutine body that shows a snackbar confirming a report was sent, with text taken from the
 * swipes fragment's string resources. invoke builds a new instance through create and runs the
 * body once, with no suspension.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import chat.procross.flirtvibe.R;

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
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowMessageCoroutine(this.swipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any UI work is done.
        ResultKt.throwOnFailure(result);
        FragmentSwipes swipes = this.swipes;
        // The text is resolved through the fragment, so the fragment must be attached to a context
        // when this runs.
        String message = swipes.getString(R.string.main_report_sent);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // showSnackbar receives the resolved text, not the resource id.
        swipes.showSnackbar(message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ShowMessageCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
