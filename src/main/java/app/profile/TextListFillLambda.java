package app.profile;

import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class TextListFillLambda extends V4.i implements d5.c_2 {
   public final List textViews;
   public final List messages;

   public TextListFillLambda(final List textViews, final List messages, final T4.d_2 continuation) {
      super(2, continuation);
      this.textViews = textViews;
      this.messages = messages;
   }

   @Override
   public final T4.d_2 d(final T4.d_2 continuation, final Object value) {
      return new TextListFillLambda(this.textViews, this.messages, continuation);
   }

   @Override
   public final Object f(final Object result) {
      P4.a_2.d(result);
      Iterator iterator = this.textViews.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // index goes negative only after Integer.MAX_VALUE views. That path always throws.
         if (index < 0) {
            Q4.l_2.g0();
            throw null;
         }

         TextView view = (TextView) item;
         // messages needs at least as many entries as textViews, or get() throws
         // IndexOutOfBoundsException. Extra messages are ignored.
         String message = (String) this.messages.get(index);
         // A null or empty message leaves that view's existing text unchanged.
         if (message != null && message.length() > 0) {
            view.setText((CharSequence) this.messages.get(index));
         }

         index = nextIndex;
      }

      return P4.x_2.a;
   }

   @Override
   public final Object j(final Object scope, final Object continuation) {
      y6.E_2 coroutineScope = (y6.E_2) scope;
      // Runs a fresh copy made by d() at once.
      TextListFillLambda lambda = (TextListFillLambda) this.d((T4.d_2) continuation, coroutineScope);
      P4.x_2 unit = P4.x_2.a;
      lambda.f(unit);
      return unit;
   }
}
