/*
 * Wraps one own-message row and keeps its text view and the card that holds an attached image;
 * unlike the incoming row it has no avatar. inflate builds the row and bind looks each view up
 * once by id.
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

/** View binding of layout item_message_own (a message I sent). */
public final class MessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cardImage;
    public final ImageView image;
    public final AppCompatTextView textMessage;

    public MessageBinding(ConstraintLayout rootView, CardView cardImage, ImageView image, AppCompatTextView textMessage) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.image = image;
        this.textMessage = textMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_own, parent, attachToParent);
        // When attached, inflate returns parent, so the row is read back as parent's last child;
        // with attachToParent false the parent only supplies layout parameters.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static MessageBinding bind(View root) {
        // A root other than ConstraintLayout throws ClassCastException.
        return new MessageBinding((ConstraintLayout) root, root.findViewById(R.id.messageCardImage), root.findViewById(R.id.messageImage),
                root.findViewById(R.id.messageText));
    }
}
