/*
 * Hides the profile screen's progress bar and shows the profile-updated message, run as a
 * coroutine body. When the fragment already holds a snackbar, its message text is replaced in
 * place. Otherwise the fragment's showSnackbar builds one with that text.
 */
package app.profile;

import android.view.View;
import android.view.ViewGroup;

import chat.procross.flirtvibe.R;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarMessageLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Every copy made by create() receives this same fragment reference, so each run works on the
    * fragment's own binding and snackbar field.
    */
   public final FragmentProfileMain fragment;

   public SnackbarMessageLambda(final FragmentProfileMain fragment, final Continuation continuation) {
      // Arity 2 matches Function2: a scope plus the continuation.
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new SnackbarMessageLambda(this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure(result);
      FragmentProfileMain main = this.fragment;
      main.getBinding().progressBar.setVisibility(View.GONE);
      // The reuse branch takes the snackbar view's first child as a SnackbarContentLayout; any
      // other child type there throws ClassCastException.
      Snackbar snackbar = main.snackbar;
      // With no snackbar shown yet, the message gets a snackbar of its own.
      if (snackbar != null) {
         ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(main.getString(R.string.profile_updated_msg));
         return Unit.INSTANCE;
      } else {
         main.showSnackbar(main.getString(R.string.profile_updated_msg));
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
      // Each call builds a fresh copy through create() and runs it straight away.
      SnackbarMessageLambda lambda = (SnackbarMessageLambda) this.create(scope, continuation);
      Unit unit = Unit.INSTANCE;
      // Unit is passed as a successful result, so throwOnFailure does not throw; invokeSuspend's
      // return value is dropped and Unit is returned.
      lambda.invokeSuspend(unit);
      return unit;
   }
}
