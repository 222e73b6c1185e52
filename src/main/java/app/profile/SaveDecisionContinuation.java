/*
 * Holds the paused state of the fragment's saveDecision between suspension points: the three
 * string arguments, a fragment reference, the last resume value and the step label.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.saveDecision.
public final class SaveDecisionContinuation extends ContinuationImpl {
    public String currentUserId;
    public String otherUserId;
    public String decision;

    public FragmentSwipes swipesRef;

    public Object result;
    public int label;
    public final FragmentSwipes fragment;

    public SaveDecisionContinuation(FragmentSwipes fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of this continuation rather than a
        // new call, following the Kotlin coroutine state-machine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.saveDecision(null, null, null, this);
    }
}
