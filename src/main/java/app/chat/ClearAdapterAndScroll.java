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

public final class ClearAdapterAndScroll extends SuspendLambda implements SuspendFunction {
    public final ChatActivity activity;
    public ClearAdapterAndScroll(ChatActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClearAdapterAndScroll(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The adapter is checked first; if it is uninitialized this throws before the message list
        // is touched.
        SwipesAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.a.b();
        }
        else {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        ChatBinding binding = this.activity.binding;
        if (binding != null) {
            ((RecyclerView) binding.messageList).b0(this.activity.messages.size() - 1);
            return Unit.INSTANCE;
        }
        // throwUninitializedProperty never returns; the throw only ends the path for the compiler.
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The scope is not kept; a fresh copy runs at once.
        return ((ClearAdapterAndScroll) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
