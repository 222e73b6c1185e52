package app.chat.adapter;

import app.chat.views.MessageBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a ChatAdapter, backed by a MessageBinding.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter adapter;
    public final MessageBinding binding;

    public MessageViewHolder(ChatAdapter chatAdapter, MessageBinding binding) {
        // The binding's root (a ConstraintLayout) is the holder's item view.
        super(binding.getRoot());
        this.adapter = chatAdapter;
        this.binding = binding;
    }
}
