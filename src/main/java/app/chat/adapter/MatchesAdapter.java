package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.chat.databinding.ItemBinding;

import chat.procross.flirtvibe.R;
import chat.procross.flirtvibe.objects.ChatsMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the chat list: the other user's photo and name and the match's last message. A row opens
 * the chat (MatchClickListener); clicked guards against double taps until ResetClickRunnable runs.
 */
public final class MatchesAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    public final Fragment host;
    public final List<ChatsMatch> matches = new ArrayList<>();
    public boolean clicked;

    public MatchesAdapter(Fragment host) {
        this.host = host;
    }

    /** Replaces the rows with the given matches. */
    public void setMatches(List<ChatsMatch> list) {
        matches.clear();
        matches.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        ChatsMatch match = matches.get(position);
        holder.binding.name.setText(match.getName());
        // An image message shows as "Photo" rather than its URL.
        holder.binding.lastMessage.setText("image".equals(match.getType())
                ? holder.itemView.getContext().getString(R.string.chat_photo_message) : match.getLastMessage());
        Glide.with(holder.itemView).load(match.getPic()).placeholder(R.drawable.chat_avatar_placeholder).circleCrop()
                .into(holder.binding.avatar);
        holder.itemView.setOnClickListener(new MatchClickListener(this, position, holder));
    }
}
