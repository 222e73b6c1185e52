/*
 * Click handler for the match image in the match popup. It closes the popup, then starts
 * ChatActivity from MainActivity, passing the match id and the other user's id as extras.
 */
package app.main.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.fragments.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MatchChatClickListener implements View.OnClickListener {

    public final String matchId;
    public final String otherUserId;
    public final PopupWindow popupWindow;
    public final MainActivity activity;

    public MatchChatClickListener(PopupWindow popupWindow, MainActivity activity, String matchId, String otherUserId) {
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.matchId = matchId;
        this.otherUserId = otherUserId;
    }

    @Override
    public final void onClick(View view) {
        // Each captured value is null-checked first, so a null field throws before the popup
        // closes or any activity starts.
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String matchId = this.matchId;
        Intrinsics.checkNotNullParameter(matchId, "$chatIds");
        String otherUserId = this.otherUserId;
        Intrinsics.checkNotNullParameter(otherUserId, "$user1Id");
        // Dismissing also fires the dismiss listener that MatchPopupShower set, which moves focus
        // back to the activity's navView.
        popupWindow.dismiss();
        // setClass points the Intent at ChatActivity in this app, with MainActivity as the
        // Context.
        Intent intent = new Intent().setClass(mainActivity, ChatActivity.class);
        Intrinsics.checkNotNullExpressionValue(intent, "setClass(...)");
        // The keys "matchId" and "matchUser" are what the opened activity receives. They carry
        // matchId and otherUserId respectively, so renaming a key or swapping values changes which
        // chat opens.
        intent.putExtra("matchId", matchId);
        intent.putExtra("matchUser", otherUserId);
        mainActivity.startActivity(intent);
    }
}
