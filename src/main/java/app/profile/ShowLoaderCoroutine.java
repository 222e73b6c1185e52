/*
 * Coroutine body that makes the main profile fragment's progress bar visible in one step, without
 * suspending. LaunchCoroutineAction with kind 0 starts it on mainScope.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import android.view.View;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Makes the progress bar visible.
 */
public final class ShowLoaderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public ShowLoaderCoroutine(FragmentProfileMain fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // New instance for the same fragment and completion. The value argument is unused.
        return new ShowLoaderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws at once if resumed with a failure, and the bar then stays as it was.
        ResultKt.throwOnFailure(result);
        this.fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Skips the suspend machinery: it makes a fresh instance, runs invokeSuspend directly and
        // returns Unit.
        ShowLoaderCoroutine showLoaderCoroutine = (ShowLoaderCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        showLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }
}
