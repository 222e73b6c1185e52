/*
 * Gives typed access to the chat-list layout's views. inflate builds the view tree and hands its
 * root to bind, which casts that root to LinearLayout and finds the RecyclerView by id, so both
 * fields come from one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout fragment_chats (the chat list tab). */
public final class FragmentChatsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView chatsList;

    public FragmentChatsBinding(LinearLayout rootView, RecyclerView chatsList) {
        this.rootView = rootView;
        this.chatsList = chatsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chats, parent, attachToParent);
        // When attachToParent is true, inflate returns the parent rather than the new layout, so
        // the new layout is taken as the parent's last child. In that case parent must be
        // non-null.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static FragmentChatsBinding bind(View root) {
        return new FragmentChatsBinding((LinearLayout) root, root.findViewById(R.id.chatsList));
    }
}
