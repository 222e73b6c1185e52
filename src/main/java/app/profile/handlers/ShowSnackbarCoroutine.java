/*
 * Ends a profile update on screen: hides the progress bar and shows the update message, reusing
 * the snackbar the fragment already holds when there is one. LaunchCoroutineLambda launches it for
 * any kind other than 0 on the main dispatcher, and it finishes in one step without suspending.
 */
package app.profile.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.procross.flirtvibe.R;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowSnackbarCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FragmentProfile profile;

   public ShowSnackbarCoroutine(FragmentProfile profile, Continuation completion){
      super(2, completion);
      this.profile = profile;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new ShowSnackbarCoroutine(profile, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((ShowSnackbarCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      ResultKt.throwOnFailure(result);
      // The bar is hidden before the snackbar branch, so both paths leave it GONE.
      this.profile.getBinding().progressBar.setVisibility(View.GONE);
      // The text of the snackbar on screen is replaced; with none shown yet, the message gets a
      // snackbar of its own.
      Snackbar snackbar = this.profile.snackbar;
      String newText = this.profile.getString(R.string.profile_updated_msg);
      // With no held snackbar, the text goes to showSnackbar and the method returns before the
      // casts below.
      if (snackbar == null) { this.profile.showSnackbar(newText); return Unit.INSTANCE; }
      ViewGroup snackbarView = (ViewGroup)snackbar.getView();
      // The casts assume the snackbar view's first child is a SnackbarContentLayout; any other
      // layout would throw ClassCastException here.
      SnackbarContentLayout contentLayout = (SnackbarContentLayout)snackbarView.getChildAt(0);
      TextView messageView = contentLayout.getMessageView();
      messageView.setText(newText);
      return Unit.INSTANCE;
   }
}
