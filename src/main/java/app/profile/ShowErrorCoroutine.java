package app.profile;

import async.Completion;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import coroutines.SuspendBlock;

import functions.SuspendFunction;

import jobs.Scope;

import outcome.Done;
import outcome.Outcomes;

import runtime.NullChecks;

/**
 * Started on mainScope when the loaded profile has no main avatar. It shows a string message
 * through launchCoroutine.
 */
public final class ShowErrorCoroutine extends SuspendBlock implements SuspendFunction {
    public final FragmentProfileMain fragment;

    public ShowErrorCoroutine(FragmentProfileMain fragmentProfileMain, Completion completion) {
        super(2, completion);
        this.fragment = fragmentProfileMain;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new ShowErrorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before the UI is touched.
        Outcomes.throwOnFailure(result);
        FragmentProfileMain fragmentProfileMain = this.fragment;
        String string = fragmentProfileMain.getString(2131951817);
        NullChecks.checkExpression("getString(...)", string);
        fragmentProfileMain.launchCoroutine(string);
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke(Object v1, Object p2) {
        Scope scope = (Scope) v1;
        ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((Completion) p2, scope);
        Done unit = Done.INSTANCE;
        showErrorCoroutine.invokeSuspend(unit);
        return unit;
    }
}
