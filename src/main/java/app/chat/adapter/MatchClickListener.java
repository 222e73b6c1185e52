package app.chat.adapter;

import android.content.Intent;
import android.view.View;

import app.tasks.ResetClickRunnable;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.objects.ChatsMatch;

import i0.t_2;

import v0.g0_2;

/**
 * Opens the chat for one match, with a click guard kept on the adapter.
 */
public final class MatchClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final int position;
    public final ProfileViewHolder holder;

    public MatchClickListener(MatchesAdapter matchesAdapter, int position, ProfileViewHolder profileViewHolder) {
        this.adapter = matchesAdapter;
        this.position = position;
        this.holder = profileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MatchesAdapter adapter = this.adapter;
        g0_2 viewHolder = this.holder;
        // Ignores further clicks until the delayed reset runs.
        if (!adapter.clicked) {
            adapter.clicked = true;
            ChatsMatch match = (ChatsMatch) adapter.matches.get(this.position);
            t_2 host = adapter.host;
            // Both extras are strings: "matchId" carries the chat id and "matchUser" the user id.
            String chatId = String.valueOf(match.getChatId());
            String userId = String.valueOf(match.getUserId());
            Intent intent = new Intent().setClass(host.L(), ChatActivity.class);
            intent.putExtra("matchId", chatId);
            intent.putExtra("matchUser", userId);
            host.Q(intent);
            ResetClickRunnable reset = new ResetClickRunnable(2, adapter);
            viewHolder.a.postDelayed(reset, 2000L);
        }
    }
}
