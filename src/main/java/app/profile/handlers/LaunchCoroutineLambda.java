/*
 * Wraps a fire-and-forget UI update as a no-argument function. Invoking it launches either
 * ShowLoadingCoroutine or ShowSnackbarCoroutine in the fragment's lifecycle scope and returns
 * without waiting for it.
 */
package app.profile.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchCoroutineLambda extends Lambda<Unit> implements Function0<Unit> {
   // 0: shows the progress bar, any other value: shows the update message
   public final int kind;
   public final FragmentProfile profile;

   public LaunchCoroutineLambda(FragmentProfile profile, int kind){
      // super(0) gives the lambda arity zero, matching Function0.
      super(0);
      this.kind = kind;
      this.profile = profile;
   }

   public final Unit invoke() {
      switch (kind) {
         case 0:
            // The main dispatcher is needed because the launched bodies change views; the
            // lifecycle scope cancels them once the fragment's lifecycle is destroyed.
            BuildersKt.launch(
             LifecycleOwnerKt.getLifecycleScope(profile), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowLoadingCoroutine(profile, null));
            return Unit.INSTANCE;
         default:
            BuildersKt.launch(
             LifecycleOwnerKt.getLifecycleScope(profile), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowSnackbarCoroutine(profile, null));
            return Unit.INSTANCE;
      }
   }
}
