package app.profile;

import async.Completion;

import binding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import coroutines.SuspendBlock;

import functions.SuspendFunction;

import jobs.Scope;

import outcome.Done;
import outcome.Outcomes;

/**
 * Makes the progress bar visible. 0 is View.VISIBLE.
 */
public final class ShowSpinnerCoroutine extends SuspendBlock implements SuspendFunction {
    public final FragmentProfileMain fragment;

    public ShowSpinnerCoroutine(FragmentProfileMain fragmentProfileMain, Completion completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new ShowSpinnerCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before the view changes.
        Outcomes.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(0);
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke(Object v1, Object p2) {
        Scope scope = (Scope) v1;
        ShowSpinnerCoroutine showSpinnerCoroutine = (ShowSpinnerCoroutine) create((Completion) p2, scope);
        Done unit = Done.INSTANCE;
        showSpinnerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
