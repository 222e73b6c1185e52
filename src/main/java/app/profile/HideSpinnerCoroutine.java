/*
 * Coroutine body that finishes a successful profile save on the main profile fragment. It shows
 * the saved-successfully string, hides the progress bar, and gives the save button back its
 * enabled state and alpha 1.0. It runs straight through without suspending, so the three view
 * changes happen together on the calling dispatcher.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import android.view.View;

import chat.procross.flirtvibe.R;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a message, then hides the progress bar. It re-enables the save button and
 * restores its full opacity.
 */
public final class HideSpinnerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public HideSpinnerCoroutine(FragmentProfileMain fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideSpinnerCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        String message = fragmentProfileMain.getString(R.string.profile_changes_saved_successful);
        // getString is expected to return non-null. The check throws if it does not, and no view
        // is changed.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        fragmentProfileMain.showSnackbar(message);
        fragmentProfileMain.getBinding().progressBar.setVisibility(View.GONE);
        fragmentProfileMain.getBinding().saveButton.setEnabled(true);
        fragmentProfileMain.getBinding().saveButton.setAlpha(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Same pattern as create: a new instance runs its body synchronously and Unit is returned
        // directly.
        HideSpinnerCoroutine hideSpinnerCoroutine = (HideSpinnerCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        hideSpinnerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
