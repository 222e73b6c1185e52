/*
 * Coroutine body that builds a Snackbar with message over the host fragment's binding root, stores
 * it in host.snackbar and shows it. host.snackbar is shared state: each run overwrites it, so it
 * holds the most recently created Snackbar. invoke runs a fresh copy directly, because nothing
 * suspends.
 */
package app.chat;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SnackbarCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseBindingFragment host;
    public final String message;

    public SnackbarCoroutine(BaseBindingFragment host, String message, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SnackbarCoroutine(this.host, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BaseBindingFragment host = this.host;
        // getBinding is called when the body runs, so the host's binding must be available then.
        View view = host.getBinding().getRoot();
        Snackbar snackbar = Snackbar.make(view, this.message, Snackbar.LENGTH_INDEFINITE);
        // The indefinite duration keeps the snackbar until tapped (ClickHandler kind
        // 0) or replaced.
        snackbar.getView().setOnClickListener(new ClickHandler(0, snackbar));
        // The field is read back before show. If it were null,
        // UninitializedPropertyAccessException naming snackbar would be thrown.
        host.snackbar = snackbar;
        Snackbar shown = this.host.snackbar;
        if (shown != null) {
            shown.show();
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbar");
            throw null;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SnackbarCoroutine)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
