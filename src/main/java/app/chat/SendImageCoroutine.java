/*
 * Suspend block that sends an image address as a chat message by calling the activity's
 * sendMessage with the url and the type string "image". It never suspends: invoke copies the block
 * for the given completion and runs it straight through, so an exception from sendMessage reaches
 * the launching coroutine.
 */
package app.chat;

import chat.procross.flirtvibe.base.ChatActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SendImageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatActivity activity;
    /**
     * Passed to sendMessage unchanged as the message content.
     */
    public final String url;

    public SendImageCoroutine(ChatActivity activity, String url, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SendImageCoroutine(this.activity, this.url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.sendMessage(this.url,"image");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((SendImageCoroutine) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
