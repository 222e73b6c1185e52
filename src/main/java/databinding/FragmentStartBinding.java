/*
 * Wraps the start layout's two buttons. inflate creates the tree and passes its root to bind,
 * which casts it to ConstraintLayout and finds the login and sign-up buttons by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout fragment_start. */
public final class FragmentStartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton loginButton;
    public final AppCompatButton signUpButton;

    public FragmentStartBinding(ConstraintLayout rootView, AppCompatButton loginButton, AppCompatButton signUpButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_start, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new layout is read back as
        // the parent's last child; parent must then be non-null.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static FragmentStartBinding bind(View root) {
        // A missing id leaves its button field null rather than failing here.
        return new FragmentStartBinding((ConstraintLayout) root, root.findViewById(R.id.loginButton), root.findViewById(R.id.signUpButton));
    }
}
