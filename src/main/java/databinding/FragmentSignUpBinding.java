/*
 * Gives the sign-up fragment typed handles on its layout: the agreement checkbox, the email and
 * password inputs, the terms, privacy and agreement texts, the progress frame, a link and the
 * sign-up button. inflate creates the tree and bind fills every field from it, casting the root to
 * ConstraintLayout. The fields are final, so a binding always points at the tree it was built
 * from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout fragment_sign_up. */
public final class FragmentSignUpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CheckBox agreeCheckBox;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final AppCompatTextView agreementText;
    public final FrameLayout progressBar;
    public final LinearLayout loginLink;
    public final AppCompatButton signUpButton;
    public final AppCompatTextView termsText;
    public final AppCompatTextView privacyText;

    /**
     * Parameter order fixes which view lands in which field, and bind relies on that order.
     */
    public FragmentSignUpBinding(ConstraintLayout rootView, CheckBox agreeCheckBox, TextInputEditText emailInput,
                                 TextInputEditText passwordInput, AppCompatTextView agreementText, FrameLayout progressBar,
                                 LinearLayout loginLink, AppCompatButton signUpButton, AppCompatTextView termsText,
                                 AppCompatTextView privacyText) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.agreementText = agreementText;
        this.progressBar = progressBar;
        this.loginLink = loginLink;
        this.signUpButton = signUpButton;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the newly inflated layout is
        // read back as the parent's last child.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static FragmentSignUpBinding bind(View root) {
        // Arguments must follow the constructor's order. Several of them share a type (two
        // TextInputEditText, three AppCompatTextView), so swapping two of them would still compile
        // but would silently mix the fields up. Each view is cast to its parameter type here, so a
        // layout view of another type throws ClassCastException.
        return new FragmentSignUpBinding((ConstraintLayout) root, root.findViewById(R.id.agreeCheckBox), root.findViewById(R.id.emailInput),
                root.findViewById(R.id.passwordInput), root.findViewById(R.id.agreementText), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.loginButton), root.findViewById(R.id.signUpButton), root.findViewById(R.id.termsText),
                root.findViewById(R.id.privacyText));
    }
}
