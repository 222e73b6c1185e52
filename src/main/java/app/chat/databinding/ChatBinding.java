/*
 * Wraps the chat screen's layout and keeps direct references to its header images and texts,
 * options icon, message list, attach button, text input, send button and loading overlay. inflate
 * builds the tree without a parent and passes the root to bind, which looks up each child once by
 * id; getRoot returns the top FrameLayout.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout activity_chat (the chat screen of ChatActivity). */
public final class ChatBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView idMediaBack;
    public final ImageView profileImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView captionText;
    public final ImageView idOptions;
    public final RecyclerView messageList;
    public final ImageView attachButton;
    public final EditText messageInput;
    public final ImageView sentButton;
    /**
     * Typed as plain View, so any view class in the layout fits here.
     */
    public final View loadingOverlay;

    public ChatBinding(FrameLayout rootView, ImageView idMediaBack, ImageView profileImage, AppCompatTextView nameText,
            AppCompatTextView captionText, ImageView idOptions, RecyclerView messageList, ImageView attachButton,
            EditText messageInput, ImageView sentButton, View loadingOverlay) {
        this.rootView = rootView;
        this.idMediaBack = idMediaBack;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.captionText = captionText;
        this.idOptions = idOptions;
        this.messageList = messageList;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.sentButton = sentButton;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a window or container itself.
        return bind(inflater.inflate(R.layout.activity_chat, null, false));
    }

    public static ChatBinding bind(View root) {
        // The root must be a FrameLayout or the cast throws; the ids are passed in constructor
        // parameter order, which the lookups must keep in step with.
        return new ChatBinding((FrameLayout) root, root.findViewById(R.id.idMediaBack), root.findViewById(R.id.profileImage),
                root.findViewById(R.id.nameText), root.findViewById(R.id.captionText), root.findViewById(R.id.idOptions),
                root.findViewById(R.id.messageList), root.findViewById(R.id.attachButton), root.findViewById(R.id.messageInput),
                root.findViewById(R.id.sentButton), root.findViewById(R.id.loadingOverlay));
    }
}
