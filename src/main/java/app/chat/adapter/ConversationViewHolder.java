package app.chat.adapter;

import app.chat.views.ConversationBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a ChatAdapter, backed by a ConversationBinding.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter adapter;
    public final ConversationBinding binding;

    public ConversationViewHolder(ChatAdapter adapter, ConversationBinding binding) {
        // The binding's root (a ConstraintLayout) is the holder's item view.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
