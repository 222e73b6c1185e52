/*
 * Suspend block that writes a given text into the activity's captionText view. The text is fixed
 * when the block is built and carried into each copy that create makes, so every run shows the
 * same text. The activity's binding must be set when the block runs; if binding is null, an
 * uninitialized-property exception ends the block and the view keeps its old text.
 */
package app.chat;


import chat.procross.flirtvibe.base.ChatActivity;

import app.chat.databinding.ChatBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetCaptionText extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatActivity activity;
    public final CharSequence text;

    public SetCaptionText(ChatActivity activity, CharSequence text, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SetCaptionText(this.activity, this.text, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the view is changed.
        ResultKt.throwOnFailure(result);
        ChatBinding binding = this.activity.binding;
        if (binding != null) {
            binding.captionText.setText(this.text);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((SetCaptionText) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
