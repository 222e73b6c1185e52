/*
 * Coroutine body that runs after a terms page finishes loading. It makes the activity's web view
 * visible and hides the progress bar. create copies it with a new continuation, and invoke runs
 * that copy straight to completion because the body never suspends.
 */
package app.chat;

import android.view.View;

import app.matches.ReadTermsBinding;

import chat.procross.flirtvibe.base.ReadTermsActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ReadTermsLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReadTermsActivity activity;

    public ReadTermsLoadedCoroutine(ReadTermsActivity readTermsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = readTermsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ReadTermsLoadedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        ReadTermsActivity readTermsActivity = this.activity;
        // A null web view is skipped, and the progress bar is still hidden.
        View view = readTermsActivity.webView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        ReadTermsBinding binding = readTermsActivity.binding;
        // An unset binding throws UninitializedPropertyAccessException, possibly after the web
        // view was already made visible.
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invocation runs on a fresh copy made by create.
        return ((ReadTermsLoadedCoroutine)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
