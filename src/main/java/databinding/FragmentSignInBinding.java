/*
 * Holds the sign-in layout's views in final public fields. inflate creates the tree, optionally
 * under a parent, and passes its root to bind. bind casts that root to ConstraintLayout and looks
 * up the two inputs, the progress frame, the sign-up link and the button by id. getRoot hands back
 * the same root bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout fragment_sign_in. */
public final class FragmentSignInBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    /**
     * Typed as FrameLayout, so the view with id progressBar in this layout must be a FrameLayout
     * or a subclass; otherwise the implicit cast in bind throws ClassCastException.
     */
    public final FrameLayout progressBar;
    public final LinearLayout signUpLink;
    public final AppCompatButton signInButton;

    public FragmentSignInBinding(ConstraintLayout rootView, TextInputEditText emailInput, TextInputEditText passwordInput,
                                 FrameLayout progressBar, LinearLayout signUpLink, AppCompatButton signInButton) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.signUpLink = signUpLink;
        this.signInButton = signInButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, attachToParent);
        // An attached inflate returns the parent, so the last child is the layout just added; a
        // null parent with attachToParent true fails on getChildAt.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static FragmentSignInBinding bind(View root) {
        // findViewById returns null for an id absent from the layout, and such a null is stored as
        // it is in the matching field.
        return new FragmentSignInBinding((ConstraintLayout) root, root.findViewById(R.id.emailInput), root.findViewById(R.id.passwordInput),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.signUpLink), root.findViewById(R.id.signInButton));
    }
}
