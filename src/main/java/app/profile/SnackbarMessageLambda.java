package app.profile;

import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarMessageLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfileMain fragment;

   public SnackbarMessageLambda(final FragmentProfileMain fragment, final Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new SnackbarMessageLambda(this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      ResultKt.throwOnFailure(result);
      FragmentProfileMain main = this.fragment;
      main.getBinding().loadingView.setVisibility(8);
      Snackbar snackbar = main.snackbar;
      // With no snackbar shown yet, the message gets a snackbar of its own.
      if (snackbar != null) {
         ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText((CharSequence) main.getString(2131951828));
         return Unit.INSTANCE;
      } else {
         main.launchCoroutine(main.getString(2131951828));
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each call builds a fresh copy through create() and runs it straight away.
      SnackbarMessageLambda lambda = (SnackbarMessageLambda) this.create(coroutineScope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
