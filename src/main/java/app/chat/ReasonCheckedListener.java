/*
 * Keeps the report dialog's reason rows and report button in step with its two checkboxes. Kind 0
 * drives the first row, and any other kind the second. Each change first updates the activity's
 * selected reasons, then recolors the row's label and shows or hides its icon. Last, the activity
 * recomputes the button from both checkboxes. The ReportBinding is the one ChatClickListener built
 * for the dialog, so these are the views on screen.
 */
package app.chat;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.chat.databinding.ReportBinding;

import chat.procross.flirtvibe.R;

import chat.procross.flirtvibe.base.ChatActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ChatActivity activity;
    /**
     * The row's label text, added to or removed from the activity's selected reasons.
     * ReportClickListener later joins these strings.
     */
    public final String reason;
    /**
     * Gives access to both rows and the report button, since each change touches views beyond its
     * own checkbox.
     */
    public final ReportBinding binding;

    public ReasonCheckedListener(ChatActivity chatActivity, String reason, ReportBinding reportBinding, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
        this.reason = reason;
        this.binding = reportBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReportBinding reportBinding = this.binding;
        String reason = this.reason;
        ChatActivity chatActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // These checks throw NullPointerException naming the captured value if it is null.
                Intrinsics.checkNotNullParameter(reason, "$reason1");
                Intrinsics.checkNotNullParameter(reportBinding, "$binding");
                // selectedOptions is updated before the views. So when this box is checked, its
                // label is already in the list by the time the button state is recomputed.
                chatActivity.toggleSelectedOption(reason, isChecked);
                ImageView icon = reportBinding.reason1Icon;
                TextView reasonText = reportBinding.reason1Text;
                // Checked shows the highlight color and makes the icon visible. Unchecked restores
                // the default color and sets the icon to GONE.
                if (isChecked) {
                    reasonText.setTextColor(ContextCompat.getColor(chatActivity, R.color.reason_text_checked));
                    icon.setVisibility(View.VISIBLE);
                } else {
                    reasonText.setTextColor(ContextCompat.getColor(chatActivity, R.color.reason_text_normal));
                    icon.setVisibility(View.GONE);
                }
                AppCompatButton reportButton = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportButton, "reportBtn");
                AppCompatCheckBox checkbox1 = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(checkbox1, "checkbox1");
                AppCompatCheckBox checkbox2 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(checkbox2, "checkbox2");
                // Both checkboxes are passed, not only the one that changed, so the button
                // reflects the pair. Example: unchecking reason 1 while reason 2 stays checked
                // still passes one checked box.
                chatActivity.updateButtonState(reportButton, checkbox1, checkbox2);
                return;
            }
            // Mirrors kind 0 for the second row, using reason2Icon and reason2Text. The null check
            // on the label names $reason2.
            default: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(reason, "$reason2");
                Intrinsics.checkNotNullParameter(reportBinding, "$binding");
                chatActivity.toggleSelectedOption(reason, isChecked);
                ImageView icon = reportBinding.reason2Icon;
                TextView reasonText = reportBinding.reason2Text;
                // Same color and visibility rule as the first row: checked shows the icon,
                // unchecked sets it to GONE.
                if (isChecked) {
                    reasonText.setTextColor(ContextCompat.getColor(chatActivity, R.color.reason_text_checked));
                    icon.setVisibility(View.VISIBLE);
                } else {
                    reasonText.setTextColor(ContextCompat.getColor(chatActivity, R.color.reason_text_normal));
                    icon.setVisibility(View.GONE);
                }
                AppCompatButton reportButton = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportButton, "reportBtn");
                AppCompatCheckBox checkbox1 = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(checkbox1, "checkbox1");
                AppCompatCheckBox checkbox2 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(checkbox2, "checkbox2");
                // Recomputed after every toggle of either box, so the button never depends on the
                // order in which reasons were picked.
                chatActivity.updateButtonState(reportButton, checkbox1, checkbox2);
                return;
            }
        }
    }
}
