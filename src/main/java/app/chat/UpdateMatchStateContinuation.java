/*
 * Resume state for the activity's updateMatchState suspend call. Besides the result and label, it
 * has fields that can hold an activity and a message across a suspension. invokeSuspend stores the
 * result, sets the sign bit of label and calls updateMatchState again with this object.
 */
package app.chat;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.objects.Message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateMatchStateContinuation extends ContinuationImpl {
    public final ChatActivity activity;
    public ChatActivity savedActivity;
    public Message message;
    public Object result;
    public int label;

    public UpdateMatchStateContinuation(ChatActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The message argument is null on resume; any saved state comes from this object's fields.
        return this.activity.updateMatchState(null, this);
    }
}
