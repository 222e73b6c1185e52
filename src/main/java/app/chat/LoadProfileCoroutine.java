/*
 * Suspend block that shows a profile: it starts a Glide load of imageUrl into the profileImage
 * view and writes name into nameText. Both steps read the activity's binding, which must be set;
 * if binding is null, an uninitialized-property exception ends the block, and at that point the
 * image request is built but not yet attached to a view. create copies the block with the same
 * activity, imageUrl and name for a new completion.
 */
package app.chat;



import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import chat.procross.flirtvibe.base.ChatActivity;

import app.chat.databinding.ChatBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadProfileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatActivity activity;
    public final String imageUrl;
    public final String name;

    public LoadProfileCoroutine(ChatActivity activity, String imageUrl, String name, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LoadProfileCoroutine(this.activity, this.imageUrl, this.name, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The load goes through the application context, so the request follows that context's
        // lifetime rather than the activity's.
        RequestBuilder request = Glide.with(this.activity.getApplicationContext())
                .load(this.imageUrl);
        ChatBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(binding.profileImage);
        // binding is read again rather than reused, and it is checked for null a second time
        // before the name is set.
        ChatBinding nameBinding = this.activity.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        nameBinding.nameText.setText(this.name);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((LoadProfileCoroutine) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
