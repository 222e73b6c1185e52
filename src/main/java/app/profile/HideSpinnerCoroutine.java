package app.profile;

import kotlin.coroutines.Continuation;

import databinding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a message, then hides the progress bar (8 is View.GONE). It re-enables the save button and
 * restores its full opacity.
 */
public final class HideSpinnerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public HideSpinnerCoroutine(FragmentProfileMain fragmentProfileMain, Continuation completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideSpinnerCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown, which leaves the button disabled and the bar
        // unchanged.
        ResultKt.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        String string = fragmentProfileMain.getString(2131951831);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        fragmentProfileMain.launchCoroutine(string);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(8);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).saveButton.setEnabled(true);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).saveButton.setAlpha(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope v1, Continuation<? super Unit> p2) {
        CoroutineScope scope = (CoroutineScope) v1;
        HideSpinnerCoroutine hideSpinnerCoroutine = (HideSpinnerCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        hideSpinnerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
