/*
 * Inflates layout activity_reg_login and holds its root ConstraintLayout and the progressBar
 * frame, which bind finds by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout activity_reg_login. */
public final class ActivityRegLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout progressBar;

    public ActivityRegLoginBinding(ConstraintLayout rootView, FrameLayout progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRegLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reg_login, parent, attachToParent);
        // When attachToParent is true, inflate returns the parent, so the new layout is taken as
        // the parent's last child; otherwise the inflated view is already the root.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ActivityRegLoginBinding bind(View root) {
        // The root is cast to ConstraintLayout, and progressBar is looked up under it by id.
        return new ActivityRegLoginBinding((ConstraintLayout) root, root.findViewById(R.id.progressBar));
    }
}
