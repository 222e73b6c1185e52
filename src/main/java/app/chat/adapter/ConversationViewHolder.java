package app.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.databinding.ItemBinding;

import v0.g0_2;

/**
 * View holder of a ChatAdapter, backed by an ItemBinding.
 */
public final class ConversationViewHolder extends g0_2 {
    public final ChatAdapter adapter;
    public final ItemBinding binding;

    public ConversationViewHolder(ChatAdapter adapter, ItemBinding binding) {
        // The binding root must be a ConstraintLayout, otherwise the cast throws
        // ClassCastException.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
