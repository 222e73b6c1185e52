package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.loadFilteredProfiles.
public final class LoadFilteredProfilesContinuation extends ContinuationImpl {
    /**
     * These fields carry intermediate values across suspension points.
     */
    public Object firstResult;
    public String tag;

    public FragmentSwipes swipesRef;

    public Object result;
    public int label;
    public final FragmentSwipes fragment;

    public LoadFilteredProfilesContinuation(FragmentSwipes fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so loadFilteredProfiles continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadFilteredProfiles(this);
    }
}
