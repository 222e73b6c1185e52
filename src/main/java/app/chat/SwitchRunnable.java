package app.chat;

import android.webkit.WebView;

import chat.procross.flirtvibe.base.ReadTermsActivity;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import kotlin.jvm.functions.Function0;

import e5.Intrinsics;

import i0.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import p0.NavController;
import p0.NavDestination;

/**
 * Back-press handler whose action is picked by kind. target must be the type that case casts to,
 * or run throws ClassCastException.
 */
public final class SwitchRunnable {
    public int kind;
    public Object target;
    public boolean enabled;
    public Function0 callback;
    public final CopyOnWriteArrayList listeners;

    public SwitchRunnable(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public SwitchRunnable(int kind, Object target) {
        // Built through this constructor the instance starts enabled.
        this(true);
        this.kind = kind;
        this.target = target;
    }

    // Handles a back press for the target selected by kind.
    public final void run() {
        switch (kind) {
            case 0:
                ReadTermsActivity readTermsActivity = (ReadTermsActivity)target;
                WebView webView = readTermsActivity.webView;
                // Step back through WebView history while any exists; with no history or no
                // WebView the activity closes.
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
            case 1:
                ((FragmentProfile)target).K().finishAffinity();
                return;
            case 2:
                FragmentManager fragmentManager = (FragmentManager)target;
                fragmentManager.y(true);
                // When h is enabled the press goes to P(); otherwise it is handed to g.d().
                if (fragmentManager.h.enabled) {
                    fragmentManager.P();
                    return;
                } else {
                    fragmentManager.g.d();
                    return;
                }
            default:
                NavController navController = (NavController)target;
                // Nothing happens when g is empty.
                if (!navController.g.isEmpty()) {
                    NavDestination destination = navController.f();
                    Intrinsics.c(destination);
                    // b() runs only when l(...) returns true for the current destination's u.
                    if (navController.l(destination.u, true, false)) {
                        navController.b();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // The flag only selects this overload; the instance starts disabled.
    public SwitchRunnable(int kind, Object target, boolean enabled) {
        this(false);
        this.kind = kind;
        this.target = target;
    }
}
