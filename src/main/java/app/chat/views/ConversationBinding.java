/*
 * Wraps one incoming message row and keeps its avatar, its text view and the card holding an
 * attached image. inflate builds the row and bind looks each view up once by id; getRoot returns
 * the top ConstraintLayout.
 */
package app.chat.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout item_message_incoming (a message from the other user, with their avatar). */
public final class ConversationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cardImage;
    public final ImageView avatar;
    public final ImageView image;
    public final AppCompatTextView textMessage;

    public ConversationBinding(ConstraintLayout rootView, CardView cardImage, ImageView avatar, ImageView image, AppCompatTextView textMessage) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.avatar = avatar;
        this.image = image;
        this.textMessage = textMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_incoming, parent, attachToParent);
        // Attached inflation returns parent, so the row is taken as parent's last child; a parent
        // with 4 children before gets it at index 4.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ConversationBinding bind(View root) {
        // The ids match MessageBinding's lookups except messageAvatar, which only this incoming
        // row has.
        return new ConversationBinding((ConstraintLayout) root, root.findViewById(R.id.messageCardImage), root.findViewById(R.id.messageAvatar),
                root.findViewById(R.id.messageImage), root.findViewById(R.id.messageText));
    }
}
