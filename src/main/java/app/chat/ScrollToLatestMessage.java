/*
 * Suspend block run after one message has been appended to the activity's messages. It tells the
 * adapter that one item was inserted at the last index, then scrolls the message list there. The
 * adapter is checked before binding, and if either is null the block ends with an
 * uninitialized-property exception. create copies the block for a new completion.
 */
package app.chat;


import chat.procross.flirtvibe.base.ChatActivity;

import app.chat.adapter.ChatAdapter;
import app.chat.databinding.ChatBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ScrollToLatestMessage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatActivity activity;
    public ScrollToLatestMessage(ChatActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ScrollToLatestMessage(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            // With 5 messages, lastIndex is 4, so the adapter hears of one item inserted at
            // position 4. This matches the list only if exactly one message was added since the
            // adapter last saw it.
            int lastIndex = this.activity.messages.size() - 1;
            adapter.notifyItemRangeInserted(lastIndex, 1);
            ChatBinding binding = this.activity.binding;
            if (binding != null) {
                // size is read again rather than reusing lastIndex; both give the same position
                // unless the list changes in between.
                binding.messageList.scrollToPosition(this.activity.messages.size() - 1);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ScrollToLatestMessage) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
