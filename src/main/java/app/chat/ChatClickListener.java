/*
 * Handles the chat screen's button clicks. Each button gets one instance, built with the owning
 * ChatActivity and a kind. The branches read or change state on that activity: its view binding,
 * match id, selected report reasons and image launcher. The attach-button branch only installs a
 * new listener, so the picker opens on the tap after it. The report branch inflates the layout,
 * builds a ReportBinding by hand and wires the close, checkbox and report listeners. These
 * listeners share one dialog and the activity's selectedOptions list.
 */
package app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.databinding.ChatBinding;
import app.chat.databinding.ReportBinding;

import chat.procross.flirtvibe.R;
import chat.procross.flirtvibe.base.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Chat screen clicks picked by kind: 0 goes back, 1 sends text, 2 rewires the attach button, 3
 * opens the report dialog, and any other kind picks an image.
 */
public final class ChatClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick a named branch. Any other value, such as the 4 that kind 2 installs,
     * opens the image picker.
     */
    public final int kind;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The press goes through the dispatcher instead of finishing the activity, so an
                // enabled OnBackPressedCallback registered on the activity gets it first.
                chatActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ChatBinding binding = chatActivity.binding;
                if (binding != null) {
                    // The input is sent untrimmed, so text made only of spaces counts as
                    // non-empty. Only a length of zero shows the toast.
                    String text = binding.messageInput.getText().toString();
                    if (text.length() > 0) {
                        chatActivity.sendMessage(text, "text");
                        return;
                    } else {
                        Toast.makeText(chatActivity, chatActivity.getString(R.string.chat_empty_message), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // binding must be set before any click arrives. Otherwise this throws
                    // UninitializedPropertyAccessException naming binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ChatBinding binding = chatActivity.binding;
                if (binding != null) {
                    // This does not open the picker. The new listener takes effect on the next tap
                    // of the attach button, and each click here installs a fresh kind-4 instance.
                    binding.attachButton.setOnClickListener(new ChatClickListener(chatActivity, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The match id is turned into a string now, before the dialog opens, and handed to
                // the report listener.
                String matchId = String.valueOf(chatActivity.matchId);
                Dialog dialog = new Dialog(chatActivity, R.style.ChatReportDialog);
                // Inflated with no parent and left unattached, so setContentView on the dialog
                // supplies its layout parameters.
                View root = LayoutInflater.from(chatActivity).inflate(R.layout.chat_report, null, false);
                // missingId moves ahead before each lookup. When a lookup returns null, it names
                // the first view not found. Example: if reportCheckbox2 is absent, missingId holds
                // R.id.reportCheckbox2 when the chain falls through to the throw.
                int missingId = R.id.image;
                // The image and reportTitle views are only checked for presence, not kept.
                if ((ImageView)ViewBindings.findChildViewById(root, R.id.image) != null) {
                    missingId = R.id.reportReason1Icon;
                    ImageView reason1Icon = ViewBindings.findChildViewById(root, R.id.reportReason1Icon);
                    if (reason1Icon != null) {
                        missingId = R.id.reportCheckbox1;
                        AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(root, R.id.reportCheckbox1);
                        if (checkbox1 != null) {
                            missingId = R.id.reportCheckbox2;
                            AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(root, R.id.reportCheckbox2);
                            if (checkbox2 != null) {
                                missingId = R.id.reportReason2Icon;
                                ImageView reason2Icon = ViewBindings.findChildViewById(root, R.id.reportReason2Icon);
                                if (reason2Icon != null) {
                                    missingId = R.id.reportClose;
                                    ImageView closeIcon = ViewBindings.findChildViewById(root, R.id.reportClose);
                                    if (closeIcon != null) {
                                        missingId = R.id.reportButton;
                                        AppCompatButton reportButton = ViewBindings.findChildViewById(root, R.id.reportButton);
                                        if (reportButton != null) {
                                            missingId = R.id.reportTitle;
                                            if ((AppCompatTextView)ViewBindings.findChildViewById(root, R.id.reportTitle) != null) {
                                                missingId = R.id.reportReason1Text;
                                                TextView reason1Text = ViewBindings.findChildViewById(root, R.id.reportReason1Text);
                                                if (reason1Text != null) {
                                                    missingId = R.id.reportReason2Text;
                                                    TextView reason2Text = ViewBindings.findChildViewById(root, R.id.reportReason2Text);
                                                    if (reason2Text != null) {
                                                        // Built only after all ten lookups succeed. The root
                                                        // is cast to LinearLayout, so a different root type
                                                        // in the layout throws ClassCastException here.
                                                        ReportBinding reportBinding = new ReportBinding((LinearLayout)root, reason1Icon, checkbox1, checkbox2, reason2Icon, closeIcon, reportButton, reason1Text, reason2Text);
                                                        dialog.setContentView(root);
                                                        // Each getWindow result passes through checkNotNull,
                                                        // which throws NullPointerException if the dialog
                                                        // has no window.
                                                        Window window = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window);
                                                        window.getAttributes().windowAnimations = R.style.ChatDialogAnimation;
                                                        Window window2 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window2);
                                                        // MATCH_PARENT in both directions. Together with the
                                                        // transparent background, the dialog fills the
                                                        // screen.
                                                        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                        Window window3 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window3);
                                                        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        // Cancelable, so the back key and outside taps also
                                                        // dismiss the dialog, besides the close icon.
                                                        dialog.setCancelable(true);
                                                        dialog.show();
                                                        // Cleared before any checkbox listener is attached,
                                                        // so reasons from an earlier report do not carry
                                                        // into this one.
                                                        chatActivity.selectedOptions.clear();
                                                        // The reason strings are read from the inflated
                                                        // labels, so selectedOptions holds the text the
                                                        // layout shows.
                                                        String reason1 = reason1Text.getText().toString();
                                                        String reason2 = reason2Text.getText().toString();
                                                        // ClickHandler kind 1 dismisses this dialog.
                                                        closeIcon.setOnClickListener(new ClickHandler(1, dialog));
                                                        // Kinds 0 and 1 choose which row, icon and label,
                                                        // each checkbox updates.
                                                        checkbox1.setOnCheckedChangeListener(new ReasonCheckedListener(chatActivity, reason1, reportBinding, 0));
                                                        checkbox2.setOnCheckedChangeListener(new ReasonCheckedListener(chatActivity, reason2, reportBinding, 1));
                                                        // The report listener reads selectedOptions only on
                                                        // click, so it sees every reason the checkboxes have
                                                        // added by then.
                                                        reportButton.setOnClickListener(new ReportClickListener(chatActivity, matchId, dialog));
                                                        return;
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
                // Reached when any lookup returned null. The exception message carries the
                // resource name of missingId.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // A PICK intent limited to image MIME types. The result is handled by the
                // activity's launcher callback.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                chatActivity.launcher.launch(intent);
                return;
            }
        }
    }
}
