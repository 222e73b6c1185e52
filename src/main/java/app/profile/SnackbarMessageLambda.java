package app.profile;

import com.google.android.material.snackbar.SnackbarContentLayout;

import coni.dating.newester.fragments.main.FragmentProfileMain;

public final class SnackbarMessageLambda extends V4.i implements d5.c_2 {
   public final FragmentProfileMain fragment;

   public SnackbarMessageLambda(final FragmentProfileMain fragment, final T4.d_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final T4.d_2 d(final T4.d_2 continuation, final Object value) {
      return new SnackbarMessageLambda(this.fragment, continuation);
   }

   @Override
   public final Object f(final Object result) {
      P4.a_2.d(result);
      FragmentProfileMain main = this.fragment;
      ((N0.ProfileMainBinding) main.getBinding()).loadingView.setVisibility(8);
      O2.h_2 snackbar = main.snackbar;
      // The snackbar must be set before this runs, otherwise the lambda throws.
      if (snackbar != null) {
         ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText((CharSequence) main.l(2131951828));
         return P4.x_2.a;
      } else {
         e5.i.k("snackbar");
         throw null;
      }
   }

   @Override
   public final Object j(final Object scope, final Object continuation) {
      y6.E_2 coroutineScope = (y6.E_2) scope;
      // Each call builds a fresh copy through d() and runs it straight away.
      SnackbarMessageLambda lambda = (SnackbarMessageLambda) this.d((T4.d_2) continuation, coroutineScope);
      P4.x_2 unit = P4.x_2.a;
      lambda.f(unit);
      return unit;
   }
}
