package app.main.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.fragments.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler on the match image. It closes the match popup and opens ChatActivity for that
 * match.
 */
public final class MatchChatClickListener implements View.OnClickListener {

    public final String chatIds;
    public final String user1Id;
    public final PopupWindow popupWindow;
    public final MainActivity activity;

    public MatchChatClickListener(PopupWindow popupWindow, MainActivity activity, String chatIds, String user1Id) {
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.chatIds = chatIds;
        this.user1Id = user1Id;
    }

    @Override
    public final void onClick(View view) {
        int marker = MainActivity.DEFAULT_VALUE;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String chatIds = this.chatIds;
        Intrinsics.checkNotNullParameter(chatIds, "$chatIds");
        String user1Id = this.user1Id;
        Intrinsics.checkNotNullParameter(user1Id, "$user1Id");
        // Dismissing before starting the chat also fires the popup's dismiss listener.
        popupWindow.dismiss();
        Intent intent = new Intent().setClass(mainActivity, ChatActivity.class);
        Intrinsics.checkNotNullExpressionValue(intent, "setClass(...)");
        // The keys "matchId" and "matchUser" are what the opened activity receives. They carry
        // chatIds and user1Id respectively, so renaming a key or swapping values changes which
        // chat opens.
        intent.putExtra("matchId", chatIds);
        intent.putExtra("matchUser", user1Id);
        mainActivity.startActivity(intent);
    }
}
