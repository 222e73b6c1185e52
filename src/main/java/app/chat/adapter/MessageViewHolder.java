package app.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.views.MessageBinding;

import v0.g0_2;

/**
 * View holder of a ChatAdapter, backed by a MessageBinding.
 */
public final class MessageViewHolder extends g0_2 {
    public final ChatAdapter adapter;
    public final MessageBinding binding;

    public MessageViewHolder(ChatAdapter chatAdapter, MessageBinding binding) {
        // The cast throws ClassCastException unless the binding root is a ConstraintLayout.
        super((ConstraintLayout) binding.root);
        this.adapter = chatAdapter;
        this.binding = binding;
    }
}
