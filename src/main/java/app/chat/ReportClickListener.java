package app.chat;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.S_2;

import chat.procross.flirtvibe.base.ChatActivity;

import e5.Intrinsics;

import Q4.k_2;

import y6.G_2;

/**
 * Sends the report for one match with the reasons selected so far.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final String matchId;
    public final Dialog dialog;

    public ReportClickListener(ChatActivity chatActivity, String str, Dialog dialog) {
        this.activity = chatActivity;
        this.matchId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = ChatActivity.DEFAULT_VALUE;
        ChatActivity chatActivity = this.activity;
        Intrinsics.f("this$0", chatActivity);
        String str = this.matchId;
        Intrinsics.f("$matchId", str);
        Dialog dialog = this.dialog;
        Intrinsics.f("$dialog", dialog);
        // The selected reasons are joined with ", " at click time.
        String reasons = k_2.B0(chatActivity.selectedOptions, ", ", null, null, null, 62);
        // The block request runs in a coroutine. The dialog closes right away without waiting for
        // it.
        G_2.w(S_2.g(chatActivity), null, null, new BlockMatchJob(chatActivity, str, reasons, null), 3);
        dialog.dismiss();
    }
}
