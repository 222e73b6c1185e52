package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.loadFilteredProfiles.
public final class SwipesA0Continuation extends ContinuationImpl {
    /**
     * These fields carry intermediate values across suspension points.
     */
    public Object firstResult;
    public String tag;

    public FragmentSwipes swipesRef;

    public Object result;
    public int label;
    public final FragmentSwipes this$0;

    public SwipesA0Continuation(FragmentSwipes swipes, Continuation continuation) {
        super(continuation);
        this.this$0 = swipes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadFilteredProfiles continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFilteredProfiles(this);
    }
}
