/*
 * Wraps the main screen layout and keeps its bottom navigation bar. Either inflate overload builds
 * the tree and passes the root to bind, which finds navView by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, since bind passes the root for both.
     */
    public final ConstraintLayout mainLayout;
    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, BottomNavigationView navView) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.navView = navView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ActivityMainBinding bind(View root) {
        // Any root other than ConstraintLayout throws ClassCastException at the first cast.
        return new ActivityMainBinding((ConstraintLayout) root, (ConstraintLayout) root, root.findViewById(R.id.navView));
    }
}
