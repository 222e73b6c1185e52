/*
 * Makes the profile screen's progress bar visible as a coroutine body that completes in one step;
 * LaunchCoroutineLambda launches it for kind 0 on the main dispatcher. create returns a fresh
 * instance bound to the given completion, and invoke uses it before calling invokeSuspend.
 */
package app.profile.handlers;

import android.view.View;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;

   public ShowLoadingCoroutine(FragmentProfile profile, Continuation completion){
      super(2, completion);
      this.profile = profile;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new ShowLoadingCoroutine(profile, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((ShowLoadingCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // A failed result is rethrown here, so the bar stays as it was.
      ResultKt.throwOnFailure(result);
      // VISIBLE brings the bar back whether it was GONE or INVISIBLE.
      this.profile.getBinding().progressBar.setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
   }
}
