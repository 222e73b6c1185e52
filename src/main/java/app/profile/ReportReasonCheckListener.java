package app.profile;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import coni.dating.newester.fragments.main.FragmentSwipes;

import app.chat.databinding.ReportBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 drives reason row 1 and any other kind drives row 2. Both rows keep the same rules. The
 * reason string is passed straight to toggleReason.
 */
public final class ReportReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final FragmentSwipes swipes;
    public final String reason;
    public final ReportBinding reportBinding;

    public ReportReasonCheckListener(FragmentSwipes fragmentSwipes, String reason, ReportBinding reportBinding, int indexactionType) {
        this.kind = indexactionType;
        this.swipes = fragmentSwipes;
        this.reason = reason;
        this.reportBinding = reportBinding;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                FragmentSwipes fragmentSwipes = swipes;
                Intrinsics.checkNotNullParameter(fragmentSwipes, "this$0");
                String reason1 = reason;
                Intrinsics.checkNotNullParameter(reason1, "$reason1");
                ReportBinding reportBinding = this.reportBinding;
                Intrinsics.checkNotNullParameter(reportBinding, "$bindingReport");
                // The selection is recorded before the row is restyled, so the fragment's reason
                // set matches the checkbox.
                fragmentSwipes.toggleSelectedOption(reason1, isChecked);
                ImageView imageView = reportBinding.reason1Icon;
                TextView textView = reportBinding.reason1Text;
                // A checked row gets the highlight colour and shows its check icon (0 is VISIBLE).
                // An unchecked row goes back to the normal colour and hides the icon (8 is GONE).
                if (isChecked) {
                    textView.setTextColor(ContextCompat.getColor(fragmentSwipes.requireActivity(), 2131034912));
                    imageView.setVisibility(0);
                } else {
                    textView.setTextColor(ContextCompat.getColor(fragmentSwipes.requireActivity(), 2131034145));
                    imageView.setVisibility(8);
                }
                AppCompatButton reportBtn = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportBtn, "reportBtn");
                AppCompatCheckBox checkbox1 = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(checkbox1, "checkbox1");
                AppCompatCheckBox checkbox2 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(checkbox2, "checkbox2");
                // The report button state is recomputed from both checkboxes after every change.
                // Unchecking one row cannot leave the button out of step with the other.
                fragmentSwipes.updateButtonState(reportBtn, checkbox1, checkbox2);
                break;
            default:
                FragmentSwipes fragmentSwipes2 = swipes;
                Intrinsics.checkNotNullParameter(fragmentSwipes2, "this$0");
                String reason2 = reason;
                Intrinsics.checkNotNullParameter(reason2, "$reason2");
                ReportBinding reportBinding2 = this.reportBinding;
                Intrinsics.checkNotNullParameter(reportBinding2, "$bindingReport");
                fragmentSwipes2.toggleSelectedOption(reason2, isChecked);
                ImageView imageView2 = reportBinding2.reason2Icon;
                TextView textView2 = reportBinding2.reason2Text;
                if (isChecked) {
                    textView2.setTextColor(ContextCompat.getColor(fragmentSwipes2.requireActivity(), 2131034912));
                    imageView2.setVisibility(0);
                } else {
                    textView2.setTextColor(ContextCompat.getColor(fragmentSwipes2.requireActivity(), 2131034145));
                    imageView2.setVisibility(8);
                }
                AppCompatButton reportBtn2 = reportBinding2.reportBtn;
                Intrinsics.checkNotNullExpressionValue(reportBtn2, "reportBtn");
                AppCompatCheckBox checkbox12 = reportBinding2.checkbox1;
                Intrinsics.checkNotNullExpressionValue(checkbox12, "checkbox1");
                AppCompatCheckBox checkbox22 = reportBinding2.checkbox2;
                Intrinsics.checkNotNullExpressionValue(checkbox22, "checkbox2");
                // Same recompute as row 1, so the button reflects both rows whichever one changed.
                fragmentSwipes2.updateButtonState(reportBtn2, checkbox12, checkbox22);
                break;
        }
    }
}
