/*
 * Shows the welcome snackbar on the profile screen and restores the save button in a single
 * non-suspending coroutine step. create and invoke follow the same pattern as the other handlers
 * here: a fresh instance per run, then invokeSuspend at once.
 */
package app.profile.handlers;

import chat.procross.flirtvibe.R;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;

   public ShowMessageCoroutine(FragmentProfile profile, Continuation completion){
      super(2, completion);
      this.profile = profile;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new ShowMessageCoroutine(profile, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((ShowMessageCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Any failure carried in result is rethrown before the snackbar or button changes.
      ResultKt.throwOnFailure(result);
      this.profile.showSnackbar(this.profile.getString(R.string.profile_welcome));
      // The save ends here, so the save button is usable again.
      this.profile.getBinding().saveButton.setEnabled(true);
      // Alpha 1.0 is full opacity, pairing the enabled state with a non-faded look.
      this.profile.getBinding().saveButton.setAlpha(1.0f);
      return Unit.INSTANCE;
   }
}
