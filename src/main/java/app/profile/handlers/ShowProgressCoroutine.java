/*
 * Sets the profile screen's progress bar to VISIBLE from a coroutine body that has no suspension
 * points, so it runs to the end once started. invoke makes a new instance through create and calls
 * invokeSuspend on it directly; the effect matches ShowLoadingCoroutine.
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

public final class ShowProgressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;

   public ShowProgressCoroutine(FragmentProfile profile, Continuation completion){
      super(2, completion);
      this.profile = profile;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new ShowProgressCoroutine(profile, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((ShowProgressCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Stops with the carried exception if result holds a failure.
      ResultKt.throwOnFailure(result);
      // Android views must be changed on the main thread, so this body needs a main-thread
      // dispatcher.
      this.profile.getBinding().progressBar.setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
   }
}
