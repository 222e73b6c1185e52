package app.chat;

import chat.procross.flirtvibe.base.ChatActivity;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.SuspendFunction;
import runtime.ResultChecks;
import runtime.Unit;

/**
 * Passes the url on as an "image" message. It does not suspend, so it finishes on whatever
 * dispatcher launched it.
 */
public final class SendImageCoroutine extends SuspendLambda implements SuspendFunction {
    public final ChatActivity activity;
    public final String url;

    public SendImageCoroutine(ChatActivity activity, String url, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SendImageCoroutine(this.activity, this.url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The message type is the literal "image".
        this.activity.sendMessage(this.url,"image");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((SendImageCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
