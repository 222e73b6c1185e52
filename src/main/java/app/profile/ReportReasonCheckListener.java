/*
 * Reacts to the two report-reason checkboxes: kind 0 drives the first reason row, and any other
 * kind drives the second. Each change first updates the fragment's selected options with this
 * listener's reason, then restyles that row's text and icon, then asks the fragment to refresh the
 * report button from both checkboxes. The listener keeps no state beyond the fragment, reason and
 * binding given at construction.
 */
package app.profile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import chat.procross.flirtvibe.R;

import coni.dating.newester.fragments.main.FragmentSwipes;

import app.chat.databinding.ReportBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 binds the listener to the first reason row, and every other value binds it to the second.
     */
    public final int kind;
    public final FragmentSwipes swipes;
    public final String reason;
    public final ReportBinding reportBinding;

    public ReportReasonCheckListener(FragmentSwipes swipes, String reason, ReportBinding reportBinding, int kind) {
        this.kind = kind;
        this.swipes = swipes;
        this.reason = reason;
        this.reportBinding = reportBinding;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                FragmentSwipes fragmentSwipes = swipes;
                // These checks throw Kotlin's null-parameter exception on a null capture before
                // any option or view is touched.
                Intrinsics.checkNotNullParameter(fragmentSwipes, "this$0");
                String reason1 = reason;
                Intrinsics.checkNotNullParameter(reason1, "$reason1");
                ReportBinding reportBinding = this.reportBinding;
                Intrinsics.checkNotNullParameter(reportBinding, "$bindingReport");
                // The option set is updated first, so it already holds this change by the time the
                // row is restyled and the button refreshed.
                fragmentSwipes.toggleSelectedOption(reason1, isChecked);
                ImageView reason1Icon = reportBinding.reason1Icon;
                TextView reason1Text = reportBinding.reason1Text;
                // A checked row gets the highlight colour and shows its check icon. An unchecked
                // row goes back to the normal colour and hides the icon.
                if (isChecked) {
                    // requireActivity throws when the fragment is not attached, so a change that
                    // arrives after detach fails here.
                    reason1Text.setTextColor(ContextCompat.getColor(fragmentSwipes.requireActivity(), R.color.reason_text_checked));
                    reason1Icon.setVisibility(View.VISIBLE);
                } else {
                    reason1Text.setTextColor(ContextCompat.getColor(fragmentSwipes.requireActivity(), R.color.reason_text_normal));
                    reason1Icon.setVisibility(View.GONE);
                }
                AppCompatButton reportBtn = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportBtn, "reportBtn");
                AppCompatCheckBox checkbox1 = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(checkbox1, "checkbox1");
                AppCompatCheckBox checkbox2 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(checkbox2, "checkbox2");
                // Both checkboxes are passed every time, whichever of them changed.
                fragmentSwipes.updateButtonState(reportBtn, checkbox1, checkbox2);
                break;
            default:
                FragmentSwipes fragmentSwipes2 = swipes;
                Intrinsics.checkNotNullParameter(fragmentSwipes2, "this$0");
                String reason2 = reason;
                Intrinsics.checkNotNullParameter(reason2, "$reason2");
                ReportBinding reportBinding2 = this.reportBinding;
                Intrinsics.checkNotNullParameter(reportBinding2, "$bindingReport");
                // Same order as the first row (option set, row styling, then button refresh). Only
                // the reason and the reason2 views differ.
                fragmentSwipes2.toggleSelectedOption(reason2, isChecked);
                ImageView reason2Icon = reportBinding2.reason2Icon;
                TextView reason2Text = reportBinding2.reason2Text;
                if (isChecked) {
                    reason2Text.setTextColor(ContextCompat.getColor(fragmentSwipes2.requireActivity(), R.color.reason_text_checked));
                    reason2Icon.setVisibility(View.VISIBLE);
                } else {
                    reason2Text.setTextColor(ContextCompat.getColor(fragmentSwipes2.requireActivity(), R.color.reason_text_normal));
                    reason2Icon.setVisibility(View.GONE);
                }
                AppCompatButton reportBtn2 = reportBinding2.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportBtn2, "reportBtn");
                AppCompatCheckBox firstCheckbox = reportBinding2.checkbox1;
                Intrinsics.checkNotNullExpressionValue(firstCheckbox, "checkbox1");
                AppCompatCheckBox secondCheckbox = reportBinding2.checkbox2;
                Intrinsics.checkNotNullExpressionValue(secondCheckbox, "checkbox2");
                fragmentSwipes2.updateButtonState(reportBtn2, firstCheckbox, secondCheckbox);
                break;
        }
    }
}
