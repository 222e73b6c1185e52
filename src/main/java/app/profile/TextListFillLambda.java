/*
 * Fills a list of TextViews from a parallel list of strings by position, run as a coroutine body.
 * An entry that is null or empty leaves the matching view's text unchanged.
 */
package app.profile;

import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TextListFillLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Read by index in step with textViews, so it needs at least as many entries as textViews or
    * get() throws.
    */
   public final List textViews;
   public final List messages;

   public TextListFillLambda(final List textViews, final List messages, final Continuation continuation) {
      super(2, continuation);
      this.textViews = textViews;
      this.messages = messages;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new TextListFillLambda(this.textViews, this.messages, continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      ResultKt.throwOnFailure(result);
      Iterator iterator = this.textViews.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // index goes negative only if the counter overflows past Integer.MAX_VALUE, and the
         // helper then throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         TextView view = (TextView) item;
         // With three views and messages ["a", "", null], only the first view gets text, "a"; the
         // other two keep what they had.
         String message = (String) this.messages.get(index);
         if (message != null && message.length() > 0) {
            view.setText((CharSequence) this.messages.get(index));
         }

         index = nextIndex;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
      // Runs a fresh copy made by create() at once.
      TextListFillLambda lambda = (TextListFillLambda) this.create(scope, continuation);
      Unit unit = Unit.INSTANCE;
      // Unit is passed as a successful result, so throwOnFailure inside invokeSuspend does not
      // throw.
      lambda.invokeSuspend(unit);
      return unit;
   }
}
