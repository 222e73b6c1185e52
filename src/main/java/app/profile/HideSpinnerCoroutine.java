package app.profile;

import async.Completion;

import binding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import coroutines.SuspendBlock;

import functions.SuspendFunction;

import jobs.Scope;

import outcome.Done;
import outcome.Outcomes;

import runtime.NullChecks;

/**
 * Shows a message, then hides the progress bar (8 is View.GONE). It re-enables the save button and
 * restores its full opacity.
 */
public final class HideSpinnerCoroutine extends SuspendBlock implements SuspendFunction {
    public final FragmentProfileMain fragment;

    public HideSpinnerCoroutine(FragmentProfileMain fragmentProfileMain, Completion completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new HideSpinnerCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown, which leaves the button disabled and the bar
        // unchanged.
        Outcomes.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        String string = fragmentProfileMain.getString(2131951831);
        NullChecks.checkExpression("getString(...)", string);
        fragmentProfileMain.launchCoroutine(string);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(8);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).saveButton.setEnabled(true);
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).saveButton.setAlpha(1.0f);
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke(Object v1, Object p2) {
        Scope scope = (Scope) v1;
        HideSpinnerCoroutine hideSpinnerCoroutine = (HideSpinnerCoroutine) create((Completion) p2, scope);
        Done unit = Done.INSTANCE;
        hideSpinnerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
