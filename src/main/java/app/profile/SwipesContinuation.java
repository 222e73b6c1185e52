package app.profile;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FragmentSwipes.getSwipedUserIds.
public final class SwipesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FragmentSwipes this$0;

    public SwipesContinuation(FragmentSwipes swipes, Continuation continuation) {
        super(continuation);
        this.this$0 = swipes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so getSwipedUserIds continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSwipedUserIds((String) null, this);
    }
}
