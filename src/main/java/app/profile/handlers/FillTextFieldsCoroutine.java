/*
 * Copies a list of saved profile strings into the profile screen's text fields, then finishes
 * without suspending. create builds a fresh instance bound to a new completion, invoke creates one
 * and runs invokeSuspend at once, and invokeSuspend does the work.
 */
package app.profile.handlers;

import android.widget.TextView;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FillTextFieldsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;
   public final List<String> texts;

   public FillTextFieldsCoroutine(FragmentProfile profile, List<String> texts, Continuation completion){
      super(2, completion);
      this.profile = profile;
      this.texts = texts;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new FillTextFieldsCoroutine(profile, texts, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((FillTextFieldsCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      ResultKt.throwOnFailure(result);
      // Fields are matched to texts by position: index 0 name, 1 birth date, 2 preference, 3
      // gender, 4 about me. texts must hold at least five entries or get(i) throws, and entries
      // past the fifth are ignored.
      List<TextView> fields = CollectionsKt.listOf(new TextView[]{this.profile.getBinding().nameInput, this.profile.getBinding().birthDateText, this.profile.getBinding().preferText, this.profile.getBinding().genderText, this.profile.getBinding().aboutMeInput});
      int i = 0;

      // Only non-empty values overwrite the matching field
      for (TextView textView : fields) {
         // The index can only go negative by overflowing past Integer.MAX_VALUE, which five fields
         // cannot reach.
         if (i < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         String text = this.texts.get(i);
         if (text != null && text.length() > 0) {
            textView.setText(this.texts.get(i));
         }
         ++i;
      }

      return Unit.INSTANCE;
   }
}
