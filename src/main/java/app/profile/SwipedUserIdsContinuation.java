/*
 * Minimal paused state for the fragment's getSwipedUserIds: only the resume value and the step
 * label, plus the fragment to call back into.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.getSwipedUserIds.
public final class SwipedUserIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FragmentSwipes fragment;

    public SwipedUserIdsContinuation(FragmentSwipes fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so getSwipedUserIds can reuse this object
        // instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.getSwipedUserIds(null, this);
    }
}
