package app.chat;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import chat.procross.flirtvibe.base.ChatActivity;

import bindings.ChatBinding;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.SuspendFunction;
import internal.Intrinsics;
import runtime.ResultChecks;
import runtime.Unit;

public final class LoadProfileCoroutine extends SuspendLambda implements SuspendFunction {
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
    public final Continuation create(Continuation completion, Object value) {
        return new LoadProfileCoroutine(this.activity, this.imageUrl, this.name, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The application context ties the request to the app's lifetime rather than this
        // activity's.
        RequestBuilder request = Glide.with(this.activity.getApplicationContext())
                .load(this.imageUrl);
        ChatBinding binding = this.activity.binding;
        // If binding is uninitialized this throws after the request is built, so the image request
        // is never started and the name is not set.
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The image request is handed to the view first; the name is set right after.
        request.into((ImageView) binding.profileImage);
        // Binding is read again, so each step checks it on its own.
        ChatBinding nameBinding = this.activity.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((AppCompatTextView) nameBinding.nameText).setText(this.name);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LoadProfileCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
