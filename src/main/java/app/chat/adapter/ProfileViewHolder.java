package app.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a MatchesAdapter, backed by an ItemBinding.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final MatchesAdapter adapter;
    public final ItemBinding binding;

    public ProfileViewHolder(MatchesAdapter matchesAdapter, ItemBinding binding) {
        // The binding root must be a ConstraintLayout, or the cast throws ClassCastException.
        super((ConstraintLayout) binding.getRoot());
        this.adapter = matchesAdapter;
        this.binding = binding;
    }
}
