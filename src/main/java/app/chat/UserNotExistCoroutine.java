/*
 * Coroutine body that runs a supplied function and then logs a debug line under the
 * "RegLoginFragmentBase" tag. create copies it with a new continuation. invoke runs that copy
 * directly, since nothing suspends.
 */
package app.chat;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class UserNotExistCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 block;

    public UserNotExistCoroutine(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new UserNotExistCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before block or the log runs.
        ResultKt.throwOnFailure(result);
        // block runs before the log call, so if block throws, nothing is logged.
        this.block.invoke();
        Log.d("RegLoginFragmentBase", "userNotExist");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UserNotExistCoroutine)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
