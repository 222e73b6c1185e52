package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import chat.procross.flirtvibe.base.ChatActivity;

import adapters.SwipesAdapter;
import bindings.ChatBinding;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.SuspendFunction;
import internal.Intrinsics;
import runtime.ResultChecks;
import runtime.Unit;

/**
 * Built per launch; MatchOrMessageHandler launches it right after appending a message, so the last
 * index of messages is that message.
 */
public final class ScrollToLatestMessage extends SuspendLambda implements SuspendFunction {
    public final ChatActivity activity;
    public ScrollToLatestMessage(ChatActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScrollToLatestMessage(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        SwipesAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            // With an empty messages list this is -1.
            int i = this.activity.messages.size() - 1;
            adapter.a.e(i, 1);
            ChatBinding binding = this.activity.binding;
            if (binding != null) {
                ((RecyclerView) binding.messageList).b0(this.activity.messages.size() - 1);
                return Unit.INSTANCE;
            }
            // throwUninitializedProperty never returns; the throw that follows only ends the path
            // for the compiler.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("adapter");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The scope is not kept; a fresh instance runs at once with Unit as its result.
        return ((ScrollToLatestMessage) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
