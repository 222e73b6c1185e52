/*
 * Sends a system back press to one of four targets, chosen by an integer kind: a terms web view, a
 * profile fragment, a fragment manager, or, for any other kind, a navigation controller.
 * handleOnBackPressed casts target again on every press, so kind and target must stay paired for
 * as long as the callback is registered. The two-argument constructor creates the callback
 * enabled. The three-argument one creates it disabled, so the dispatcher skips it until its owner
 * enables it.
 */
package app.chat;

import android.webkit.WebView;

import chat.procross.flirtvibe.base.ReadTermsActivity;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import i0.FragmentManager;

import p0.NavController;
import androidx.navigation.NavDestination;

/**
 * Back-press handler whose action is picked by kind. target must be the type that case casts to,
 * or handleOnBackPressed throws ClassCastException.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Chooses the branch in handleOnBackPressed: 0, 1, 2, or any other value, including negatives,
     * for the navigation case. It is public and mutable, so it can change after construction.
     */
    public int kind;
    /**
     * Each branch casts this: ReadTermsActivity for 0, FragmentProfile for 1, FragmentManager for
     * 2 and NavController otherwise.
     */
    public Object target;

    public BackPressHandler(boolean enabled) {
        super(enabled);
    }

    /**
     * Starts enabled, so it takes presses as soon as it is added to a dispatcher.
     */
    public BackPressHandler(int kind, Object target) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    // Handles a back press for the target selected by kind.
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ReadTermsActivity readTermsActivity = (ReadTermsActivity)target;
                WebView webView = readTermsActivity.webView;
                // The web history is walked back first. The activity finishes only when the view
                // is null or has no earlier page. Example: after following two links, two presses
                // go back and the third finishes the activity.
                if (webView != null && webView.canGoBack()) {
                    WebView webView2 = readTermsActivity.webView;
                    if (webView2 != null) {
                        webView2.goBack();
                        return;
                    }
                    return;
                } else {
                    readTermsActivity.finish();
                    return;
                }
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity, so back from the profile does not return to an earlier screen.
            case 1:
                ((FragmentProfile)target).requireActivity().finishAffinity();
                return;
            case 2:
                // y(true) is called before h's enabled state is read, so the check sees the state
                // after that call. An enabled h sends the press to P. Otherwise the press goes to
                // g.
                FragmentManager fragmentManager = (FragmentManager)target;
                fragmentManager.y(true);
                if (fragmentManager.h.isEnabled()) {
                    fragmentManager.P();
                    return;
                } else {
                    fragmentManager.g.onBackPressed();
                    return;
                }
            default:
                NavController navController = (NavController)target;
                // An empty g makes the press do nothing. Otherwise the destination from f must be
                // non-null, or checkNotNull throws NullPointerException. b runs only if l(id,
                // true, false) returns true.
                if (!navController.g.isEmpty()) {
                    NavDestination destination = navController.f();
                    Intrinsics.checkNotNull(destination);
                    if (navController.l(destination.getId(), true, false)) {
                        navController.b();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // The flag only selects this overload; the instance starts disabled.
    public BackPressHandler(int kind, Object target, boolean ignored) {
        this(false);
        this.kind = kind;
        this.target = target;
    }
}
