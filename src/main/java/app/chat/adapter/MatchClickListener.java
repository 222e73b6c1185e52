/*
 * Opens the chat screen for one match when its list item is clicked. onClick reads the match at
 * the stored position from the adapter's matches list and starts ChatActivity from the adapter's
 * host fragment. It then posts a ResetClickRunnable, given the adapter, on the item view. The
 * adapter's clicked flag is shared by all its listeners.
 */
package app.chat.adapter;

import android.content.Intent;
import android.view.View;

import app.tasks.ResetClickRunnable;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.objects.ChatsMatch;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    /**
     * Captured when the listener is built, so the click reads adapter.matches at this index as the
     * list stands at click time.
     */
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
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Ignores further clicks until the delayed reset runs.
        if (!adapter.clicked) {
            adapter.clicked = true;
            ChatsMatch match = adapter.matches.get(this.position);
            Fragment host = adapter.host;
            // Both ids go through String.valueOf, so the extras under matchId and matchUser are
            // strings.
            String chatId = String.valueOf(match.getChatId());
            String userId = String.valueOf(match.getUserId());
            Intent intent = new Intent().setClass(host.requireContext(), ChatActivity.class);
            intent.putExtra("matchId", chatId);
            intent.putExtra("matchUser", userId);
            host.startActivity(intent);
            viewHolder.itemView.postDelayed(new ResetClickRunnable(2, adapter), 2000L);
        }
    }
}
