/*
 * Resume state for the activity's loadMessages suspend call. It stores the resume result, sets the
 * sign bit of label and calls loadMessages again with itself, so that call can continue from this
 * object's fields.
 */
package app.chat;

import chat.procross.flirtvibe.base.ChatActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMessagesContinuation extends ContinuationImpl {
    public final ChatActivity activity;
    public ChatActivity savedActivity;
    public Object result;
    public int label;

    public LoadMessagesContinuation(ChatActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadMessages(this);
    }
}
