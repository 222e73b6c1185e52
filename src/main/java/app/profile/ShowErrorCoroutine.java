/*
 * Coroutine body for the main profile fragment when the save is skipped. It puts the
 * profile_welcome string in a snackbar, then makes the save button usable again at full opacity.
 * All of this happens in one pass with no suspension.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import chat.procross.flirtvibe.R;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Started on mainScope when the loaded profile has no main avatar. It shows a string message
 * through showSnackbar.
 */
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentProfileMain fragment;

    public ShowErrorCoroutine(FragmentProfileMain fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance for the same fragment and ignores the value argument.
        return new ShowErrorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before the snackbar appears, so the save button also stays
        // as it was.
        ResultKt.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        String message = fragmentProfileMain.getString(R.string.profile_welcome);
        // getString must return non-null here, or the check throws before showSnackbar runs.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        fragmentProfileMain.showSnackbar(message);
        // The save ends here, so the save button is usable again.
        fragmentProfileMain.getBinding().saveButton.setEnabled(true);
        fragmentProfileMain.getBinding().saveButton.setAlpha(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Creates a new instance and runs its body at once. Because the body never suspends, Unit
        // is the final result.
        ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        showErrorCoroutine.invokeSuspend(unit);
        return unit;
    }
}
