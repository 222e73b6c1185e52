/*
 * Wraps one chat-list row and keeps its avatar, name and last-message views; inflate creates the
 * row and bind looks each view up once by id, as the holders built by MatchesAdapter expect.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout chat_item (one row of the chat list). */
public final class ItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView avatar;
    public final AppCompatTextView name;
    public final AppCompatTextView lastMessage;

    public ItemBinding(ConstraintLayout rootView, ImageView avatar, AppCompatTextView name, AppCompatTextView lastMessage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.lastMessage = lastMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item, parent, attachToParent);
        // With attachToParent true the inflater returns parent, so the row is its last child;
        // MatchesAdapter passes false and gets the row itself.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ItemBinding bind(View root) {
        // The view ids carry a match prefix (matchAvatar, matchName, matchLastMessage) that the
        // field names drop.
        return new ItemBinding((ConstraintLayout) root, root.findViewById(R.id.matchAvatar), root.findViewById(R.id.matchName),
                root.findViewById(R.id.matchLastMessage));
    }
}
