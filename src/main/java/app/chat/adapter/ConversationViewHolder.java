package app.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.views.ConversationBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a ChatAdapter, backed by a ConversationBinding.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter adapter;
    public final ConversationBinding binding;

    public ConversationViewHolder(ChatAdapter adapter, ConversationBinding binding) {
        // The binding root must be a ConstraintLayout, otherwise the cast throws
        // ClassCastException.
        super((ConstraintLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
