package app.chat;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.chat.databinding.ReportBinding;

import chat.procross.flirtvibe.base.ChatActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks one report reason per checkbox. kind 0 drives reason 1's views, and any other kind drives
 * reason 2's.
 */
public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ChatActivity activity;
    public final String reason;
    public final ReportBinding binding;

    public ReasonCheckedListener(ChatActivity chatActivity, String str, ReportBinding reportBinding, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
        this.reason = str;
        this.binding = reportBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReportBinding reportBinding = this.binding;
        String str = this.reason;
        ChatActivity chatActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$reason1");
                Intrinsics.checkNotNullParameter(reportBinding, "$binding");
                // Called on every change, both checking and unchecking, with the reason text and
                // the new state.
                chatActivity.toggleSelectedOption(str, z);
                ImageView imageView = (ImageView)reportBinding.reason1Icon;
                TextView textView = (TextView)reportBinding.reason1Text;
                // Checked shows the highlight color and makes the icon visible. Unchecked restores
                // the default color and sets the icon to GONE (8).
                if (z) {
                    textView.setTextColor(ContextCompat.getColor(chatActivity, 2131034912));
                    imageView.setVisibility(0);
                } else {
                    textView.setTextColor(ContextCompat.getColor(chatActivity, 2131034145));
                    imageView.setVisibility(8);
                }
                AppCompatButton appCompatButton = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "reportBtn");
                AppCompatCheckBox appCompatCheckBox = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "checkbox1");
                AppCompatCheckBox appCompatCheckBox2 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox2, "checkbox2");
                // The button state is recomputed from both checkboxes each time, since either one
                // can change it.
                chatActivity.updateButtonState(appCompatButton, appCompatCheckBox, appCompatCheckBox2);
                return;
            }
            default: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$reason2");
                Intrinsics.checkNotNullParameter(reportBinding, "$binding");
                chatActivity.toggleSelectedOption(str, z);
                ImageView imageView2 = (ImageView)reportBinding.reason2Icon;
                TextView textView2 = (TextView)reportBinding.reason2Text;
                // Mirrors kind 0 for the second reason's text and icon.
                if (z) {
                    textView2.setTextColor(ContextCompat.getColor(chatActivity, 2131034912));
                    imageView2.setVisibility(0);
                } else {
                    textView2.setTextColor(ContextCompat.getColor(chatActivity, 2131034145));
                    imageView2.setVisibility(8);
                }
                AppCompatButton appCompatButton2 = reportBinding.reportBtn;
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "reportBtn");
                AppCompatCheckBox appCompatCheckBox3 = reportBinding.checkbox1;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox3, "checkbox1");
                AppCompatCheckBox appCompatCheckBox4 = reportBinding.checkbox2;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox4, "checkbox2");
                chatActivity.updateButtonState(appCompatButton2, appCompatCheckBox3, appCompatCheckBox4);
                return;
            }
        }
    }
}
