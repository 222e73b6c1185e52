package app.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.views.MessageBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a ChatAdapter, backed by a MessageBinding.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter adapter;
    public final MessageBinding binding;

    public MessageViewHolder(ChatAdapter chatAdapter, MessageBinding binding) {
        // The cast throws ClassCastException unless the binding root is a ConstraintLayout.
        super((ConstraintLayout) binding.getRoot());
        this.adapter = chatAdapter;
        this.binding = binding;
    }
}
