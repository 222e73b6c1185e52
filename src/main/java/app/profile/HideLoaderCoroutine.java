/*
 * Coroutine body that hides the main profile fragment's progress bar through its binding. It never
 * suspends, so all its work happens in a single invokeSuspend call.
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
 * Hides the progress bar.
 */
public final class HideLoaderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public HideLoaderCoroutine(FragmentProfileMain fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideLoaderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume with a failure is rethrown here, and the progress bar is then left unchanged.
        ResultKt.throwOnFailure(result);
        this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Creates a new instance and runs its body at once, returning Unit rather than a
        // suspension marker because the body cannot suspend.
        HideLoaderCoroutine hideLoaderCoroutine = (HideLoaderCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        hideLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }
}
