/*
 * Hides the profile screen's progress bar as a one-step coroutine body with no suspension points.
 * invoke builds a fresh copy through create and runs invokeSuspend directly, so the work happens
 * on the dispatcher of the caller's launch.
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

public final class HideProgressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;

   public HideProgressCoroutine(FragmentProfile profile, Continuation completion){
      super(2, completion);
      this.profile = profile;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new HideProgressCoroutine(profile, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((HideProgressCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows the failure if the resumed result carries one, before any view is touched.
      ResultKt.throwOnFailure(result);
      // GONE rather than INVISIBLE also frees the space the bar took in the layout.
      this.profile.getBinding().progressBar.setVisibility(View.GONE);
      return Unit.INSTANCE;
   }
}
