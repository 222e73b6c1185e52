/*
 * Dismiss listener for the match popup that moves focus back to the main activity's navView when
 * the popup closes.
 */
package app.main.tasks;

import android.widget.PopupWindow;

import app.databinding.ActivityMainBinding;

import chat.procross.flirtvibe.fragments.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MainActivity activity;

    public PopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ActivityMainBinding binding = mainActivity.binding;
        // If binding was never set, the dismiss callback throws rather than quietly skipping the
        // focus move.
        if (binding != null) {
            binding.navView.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
