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
 * Makes the progress bar visible. 0 is View.VISIBLE.
 */
public final class ShowSpinnerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public ShowSpinnerCoroutine(FragmentProfileMain fragmentProfileMain, Continuation completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowSpinnerCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before the view changes.
        ResultKt.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope v1, Continuation<? super Unit> p2) {
        CoroutineScope scope = (CoroutineScope) v1;
        ShowSpinnerCoroutine showSpinnerCoroutine = (ShowSpinnerCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        showSpinnerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
