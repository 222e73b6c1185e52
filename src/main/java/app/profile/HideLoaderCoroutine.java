package app.profile;

import kotlin.coroutines.Continuation;

import databinding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Hides the progress bar. 8 is View.GONE.
 */
public final class HideLoaderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public HideLoaderCoroutine(FragmentProfileMain fragmentProfileMain, Continuation completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideLoaderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before the view changes.
        ResultKt.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope v1, Continuation<? super Unit> p2) {
        CoroutineScope scope = (CoroutineScope) v1;
        HideLoaderCoroutine hideLoaderCoroutine = (HideLoaderCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        hideLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }
}
