package app.chat.adapter;

import app.chat.databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a MatchesAdapter, backed by an ItemBinding.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final MatchesAdapter adapter;
    public final ItemBinding binding;

    public ProfileViewHolder(MatchesAdapter matchesAdapter, ItemBinding binding) {
        // The binding's root (a ConstraintLayout) is the holder's item view.
        super(binding.getRoot());
        this.adapter = matchesAdapter;
        this.binding = binding;
    }
}
