/*
 * Coroutine body that builds and shows a full-screen match popup on MainActivity. It inflates
 * popup_user_team, checks that each required child view exists, puts the name into a text view and
 * loads the image URL into an image view with Glide. It then shows the popup centred over the main
 * layout. The no-thanks text, the match image and the popup's dismissal are wired to ClickHandler,
 * MatchChatClickListener and PopupDismissListener, and the match image opens the chat with matchId
 * and otherUserId. MatchPopupUpdate launches it on the main dispatcher, which this view work
 * needs.
 */
package app.main.tasks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.chat.ClickHandler;
import app.databinding.ActivityMainBinding;

import androidx.viewbinding.ViewBindings;

import chat.procross.flirtvibe.fragments.main.MainActivity;

import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MatchPopupShower extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String name;
    public final String imageUrl;
    public final MainActivity activity;
    public final String matchId;
    public final String otherUserId;

    public MatchPopupShower(String name, String imageUrl, MainActivity mainActivity, String matchId, String otherUserId, Continuation continuation) {
        // 2 is the lambda's arity: a CoroutineScope plus the Continuation.
        super(2, continuation);
        this.name = name;
        this.imageUrl = imageUrl;
        this.activity = mainActivity;
        this.matchId = matchId;
        this.otherUserId = otherUserId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MatchPopupShower(this.name, this.imageUrl, this.activity, this.matchId, this.otherUserId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure. With the Unit.INSTANCE that invoke
        // passes, execution simply continues.
        ResultKt.throwOnFailure(result);
        String name = this.name;
        // With a null name or a null image URL, nothing is inflated or shown and the body ends
        // with Unit, so a profile lacking either gets no popup.
        if (name != null) {
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                MainActivity mainActivity = this.activity;
                // Inflated with no parent and attachToRoot false, so no container supplies layout
                // params for the root; the PopupWindow later gives it its size.
                View popupView = mainActivity.getLayoutInflater().inflate(chat.procross.flirtvibe.R.layout.popup_user_team, null, false);
                // Id of the first required view that is missing from the inflated layout
                int missingId = chat.procross.flirtvibe.R.id.btBtnAll;
                // The checks run in a fixed order, and missingId is advanced before each lookup,
                // so at the first absent view it names that view. For example, if btBtnAll and
                // btBtnNoThanks exist but button_teams_result_one does not, missingId ends as
                // button_teams_result_one.
                if (((CardView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.btBtnAll)) != null) {
                    missingId = chat.procross.flirtvibe.R.id.btBtnNoThanks;
                    if (((CardView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.btBtnNoThanks)) != null) {
                        missingId = chat.procross.flirtvibe.R.id.button_teams_result_one;
                        if (((ImageView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.button_teams_result_one)) != null) {
                            missingId = chat.procross.flirtvibe.R.id.button_teams_result_two;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.button_teams_result_two)) != null) {
                                missingId = chat.procross.flirtvibe.R.id.guideline10;
                                if (((Guideline) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.guideline10)) != null) {
                                    missingId = chat.procross.flirtvibe.R.id.img_match_show;
                                    View matchImage = (ImageView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.img_match_show);
                                    if (matchImage != null) {
                                        missingId = chat.procross.flirtvibe.R.id.img_match_show_name;
                                        TextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.img_match_show_name);
                                        if (nameText != null) {
                                            missingId = chat.procross.flirtvibe.R.id.noThanksButton;
                                            View noThanksButton = (AppCompatTextView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.noThanksButton);
                                            if (noThanksButton != null) {
                                                missingId = chat.procross.flirtvibe.R.id.popup_user_team__profile;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.popup_user_team__profile);
                                                if (imageView != null) {
                                                    missingId = chat.procross.flirtvibe.R.id.popup_user_team_text_view;
                                                    // This view and the first five checked only have to
                                                    // exist. Only matchImage, nameText, noThanksButton
                                                    // and imageView are used afterwards.
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(popupView, chat.procross.flirtvibe.R.id.popup_user_team_text_view)) != null) {
                                                        // The cast assumes the layout's root is a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) popupView;
                                                        nameText.setText(name);
                                                        // Glide's request manager is bound to mainActivity,
                                                        // so the load follows that activity's lifecycle.
                                                        // Because the load runs asynchronously, the image
                                                        // can appear after the popup is already on screen.
                                                        Glide.get(mainActivity).getRequestManagerRetriever().get(mainActivity).load(imageUrl).into(imageView);
                                                        // MATCH_PARENT for width and height makes the popup
                                                        // cover the window. true makes it focusable so it
                                                        // receives key events such as back.
                                                        PopupWindow popupWindow = new PopupWindow(constraintLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                                        popupWindow.setFocusable(true);
                                                        popupWindow.setElevation(10.0f);
                                                        // Touches outside do not close it. The background is
                                                        // transparent, so the window behind shows through
                                                        // around the layout.
                                                        popupWindow.setOutsideTouchable(false);
                                                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        // The PopupAnimation style supplies the show and
                                                        // dismiss transitions.
                                                        popupWindow.setAnimationStyle(chat.procross.flirtvibe.R.style.PopupAnimation);
                                                        ActivityMainBinding binding = mainActivity.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Centred over the main layout with no offset.
                                                        // binding must already be set, or this throws before
                                                        // the popup appears.
                                                        popupWindow.showAtLocation(binding.mainLayout, Gravity.CENTER, 0, 0);
                                                        // The listeners are set after the popup is shown,
                                                        // but all of this runs in one call with no
                                                        // suspension, so no click can be handled in between.
                                                        noThanksButton.setOnClickListener(new ClickHandler(2, popupWindow));
                                                        // Tapping the match image hands matchId and
                                                        // otherUserId to MatchChatClickListener, which
                                                        // closes this popup and opens ChatActivity.
                                                        matchImage.setOnClickListener(new MatchChatClickListener(popupWindow, mainActivity, this.matchId, this.otherUserId));
                                                        // On any dismissal, whether from a listener or the
                                                        // back key, PopupDismissListener moves focus back to
                                                        // the main nav view.
                                                        popupWindow.setOnDismissListener(new PopupDismissListener(mainActivity));
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view lookup failed. getResourceName turns missingId
                // into the resource's name for the message, and the NullPointerException fails the
                // coroutine.
                String resourceName = popupView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The normal end of the body when the name or the image URL was null.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a copy through create and runs its body at once with Unit as the resume value.
        // The body never suspends, so it finishes within this call.
        return ((MatchPopupShower) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
