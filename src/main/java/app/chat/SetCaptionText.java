package app.chat;

import androidx.appcompat.widget.AppCompatTextView;

import chat.procross.flirtvibe.base.ChatActivity;

import bindings.ChatBinding;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.SuspendFunction;
import internal.Intrinsics;
import runtime.ResultChecks;
import runtime.Unit;

/**
 * Holds the text from construction, so a later change to the caller's CharSequence object still
 * shows when this runs.
 */
public final class SetCaptionText extends SuspendLambda implements SuspendFunction {
    public final ChatActivity activity;
    public final CharSequence text;

    public SetCaptionText(ChatActivity activity, CharSequence text, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SetCaptionText(this.activity, this.text, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // If binding is not yet initialized this throws, and the caption is left unchanged.
        ChatBinding binding = this.activity.binding;
        if (binding != null) {
            ((AppCompatTextView) binding.captionText).setText(this.text);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The scope is not kept; a fresh copy runs at once with Unit as its result.
        return ((SetCaptionText) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
