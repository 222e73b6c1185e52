/*
 * Submits a report from the chat report dialog. It joins the reasons collected in the activity's
 * selectedOptions, starts BlockMatchJob in the activity's lifecycle scope with the match id and
 * that text, and dismisses the dialog.
 */
package app.chat;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ReportClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final String matchId;
    public final Dialog dialog;

    public ReportClickListener(ChatActivity chatActivity, String matchId, Dialog dialog) {
        this.activity = chatActivity;
        this.matchId = matchId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        String matchId = this.matchId;
        Intrinsics.checkNotNullParameter(matchId, "$matchId");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A limit of -1 means no truncation, so "..." never appears. An empty selection yields an
        // empty string. Example: [A, B] becomes "A, B".
        String reasons = CollectionsKt.joinToString(chatActivity.selectedOptions, ", ", "", "", -1, "...", null);
        // Launched in lifecycleScope, so the job is cancelled if the activity is destroyed before
        // it completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockMatchJobKt.BlockMatchJob(chatActivity, matchId, reasons, continuation));
        // launch returns at once, so the dialog closes while the job may still be running.
        dialog.dismiss();
    }
}
