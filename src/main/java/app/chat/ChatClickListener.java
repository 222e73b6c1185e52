package app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.databinding.ChatBinding;
import app.chat.databinding.ReportBinding;

import chat.procross.flirtvibe.base.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Chat screen clicks picked by kind: 0 goes back, 1 sends text, 2 rewires the attach button, 3
 * opens the report dialog, and any other kind picks an image.
 */
public final class ChatClickListener implements View.OnClickListener {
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
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ChatBinding binding = chatActivity.binding;
                if (binding != null) {
                    String text = ((EditText)binding.messageInput).getText().toString();
                    // Empty input shows a toast instead of sending. Whitespace-only text is still
                    // sent.
                    if (text.length() > 0) {
                        chatActivity.sendMessage(text, "text");
                        return;
                    } else {
                        Toast.makeText(chatActivity, chatActivity.getString(2131951746), 0).show();
                        return;
                    }
                } else {
                    // binding has to be set before clicks arrive. Otherwise this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ChatBinding binding2 = chatActivity.binding;
                if (binding2 != null) {
                    // This click does not open the picker itself. It makes later attachButton taps
                    // do so.
                    ChatClickListener listener = new ChatClickListener(chatActivity, 4);
                    ((ImageView)binding2.attachButton).setOnClickListener(listener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // If matchId is null, valueOf turns it into the string "null".
                String matchId = String.valueOf(chatActivity.matchId);
                Dialog dialog = new Dialog(chatActivity, 2132017163);
                View root = LayoutInflater.from(chatActivity).inflate(2131492915, null, false);
                // missingId tracks the view being looked up, so the error names the first one not
                // found.
                int missingId = 2131296357;
                // The views at 2131296357 and 2131296738 are only checked for presence, not kept.
                if ((ImageView)ViewBindings.findChildViewById(root, 2131296357) != null) {
                    missingId = 2131296398;
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(root, 2131296398);
                    if (imageView2 != null) {
                        missingId = 2131296400;
                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(root, 2131296400);
                        if (appCompatCheckBox != null) {
                            missingId = 2131296401;
                            AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox)ViewBindings.findChildViewById(root, 2131296401);
                            if (appCompatCheckBox2 != null) {
                                missingId = 2131296403;
                                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(root, 2131296403);
                                if (imageView3 != null) {
                                    missingId = 2131296411;
                                    ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(root, 2131296411);
                                    if (imageView4 != null) {
                                        missingId = 2131296737;
                                        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(root, 2131296737);
                                        if (appCompatButton != null) {
                                            missingId = 2131296738;
                                            if ((AppCompatTextView)ViewBindings.findChildViewById(root, 2131296738) != null) {
                                                missingId = 2131296862;
                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(root, 2131296862);
                                                if (textView2 != null) {
                                                    missingId = 2131296863;
                                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(root, 2131296863);
                                                    if (textView3 != null) {
                                                        // The binding is built only after every required
                                                        // view has been found.
                                                        ReportBinding binding3 = new ReportBinding((LinearLayout)root, imageView2, appCompatCheckBox, appCompatCheckBox2, imageView3, imageView4, appCompatButton, textView2, textView3);
                                                        dialog.setContentView((LinearLayout)root);
                                                        Window window = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window);
                                                        window.getAttributes().windowAnimations = 2132017444;
                                                        Window window2 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window2);
                                                        // -1 is MATCH_PARENT in both directions. Together
                                                        // with the transparent background, the dialog fills
                                                        // the screen.
                                                        window2.setLayout(-1, -1);
                                                        Window window3 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window3);
                                                        window3.setBackgroundDrawable(new ColorDrawable(0));
                                                        dialog.setCancelable(true);
                                                        dialog.show();
                                                        chatActivity.selectedOptions.clear();
                                                        // The reason texts are read once here. Later changes
                                                        // to those views are not seen by the checkbox
                                                        // listeners.
                                                        String reason1 = textView2.getText().toString();
                                                        String reason2 = textView3.getText().toString();
                                                        imageView4.setOnClickListener(new ClickHandler(1, dialog));
                                                        appCompatCheckBox.setOnCheckedChangeListener(new ReasonCheckedListener(chatActivity, reason1, binding3, 0));
                                                        appCompatCheckBox2.setOnCheckedChangeListener(new ReasonCheckedListener(chatActivity, reason2, binding3, 1));
                                                        // matchId is captured when the dialog opens, not
                                                        // when the button is pressed.
                                                        appCompatButton.setOnClickListener(new ReportClickListener(chatActivity, matchId, dialog));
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
                // Reached only when a lookup fails.
                String str = "Missing required view with ID: ";
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException(str.concat(resourceName));
            }
            default: {
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                chatActivity.launcher.launch(intent);
                return;
            }
        }
    }
}
