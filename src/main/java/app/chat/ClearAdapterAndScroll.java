/*
 * Suspend block that tells the chat adapter the whole message list may have changed, then scrolls
 * the message list to its last item. It reads the activity's adapter, binding and messages fields,
 * so both adapter and binding must be set before it runs; if either is null, the block ends with
 * an uninitialized-property exception. create copies the block for a new completion, and invoke
 * runs that copy at once.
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

public final class ClearAdapterAndScroll extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatActivity activity;
    public ClearAdapterAndScroll(ChatActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ClearAdapterAndScroll(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        ChatAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ChatBinding binding = this.activity.binding;
        if (binding != null) {
            // An empty messages list gives position -1 here.
            binding.messageList.scrollToPosition(this.activity.messages.size() - 1);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ClearAdapterAndScroll) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
