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
 * Hides the progress bar. 8 is View.GONE.
 */
public final class HideLoaderCoroutine extends SuspendBlock implements SuspendFunction {
    public final FragmentProfileMain fragment;

    public HideLoaderCoroutine(FragmentProfileMain fragmentProfileMain, Completion completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new HideLoaderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before the view changes.
        Outcomes.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        ((ProfileMainBinding) fragmentProfileMain.getBinding()).progressBar.setVisibility(8);
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke(Object v1, Object p2) {
        Scope scope = (Scope) v1;
        HideLoaderCoroutine hideLoaderCoroutine = (HideLoaderCoroutine) create((Completion) p2, scope);
        Done unit = Done.INSTANCE;
        hideLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }
}
