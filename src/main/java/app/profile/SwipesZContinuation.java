package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.saveDecision.
public final class SwipesZContinuation extends ContinuationImpl {
    /**
     * These fields keep the three string arguments and the fragment alive across suspension.
     */
    public String firstArg;
    public String secondArg;
    public String thirdArg;

    public FragmentSwipes swipesRef;

    public Object result;
    public int label;
    public final FragmentSwipes this$0;

    public SwipesZContinuation(FragmentSwipes swipes, Continuation continuation) {
        super(continuation);
        this.this$0 = swipes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so saveDecision continues from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDecision((String) null, (String) null, (String) null, this);
    }
}
