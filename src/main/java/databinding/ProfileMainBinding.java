/*
 * Collects the profile form's views into one object. inflate creates the tree, and bind looks up
 * the photo slots, inputs, choice texts, arrows, section containers, save button and progress
 * frame by id. The two choice sections are not plain views: bind passes each section's root to
 * RadioSectionBinding.bind, so genderRadio and preferRadio are nested bindings whose radioGroup
 * lies inside this same tree. The root is cast to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/**
 * View binding of layout profile_main, the form of both profile screens.
 */
public final class ProfileMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Filled in bind from ids photo1 to photo5 in that order, so photoN always maps to the view
     * with id photoN.
     */
    public final ImageView photo1, photo2, photo3, photo4, photo5;
    /** The name input. */
    public final EditText nameInput;
    /** The read-only birth date field (dd.MM.yyyy), saved as ages. */
    public final EditText birthDateText;
    /** The chosen gender (yourGender); a tap expands its choice section. */
    public final TextView genderText;
    /** The chosen preference (gender_pref); a tap expands its choice section. */
    public final TextView preferText;
    /** The about-me input. */
    public final EditText aboutMeInput;
    public final ImageView arrow, arrowPref;
    public final LinearLayout linearGender, linearPrefer;
    /** The gender choices (in linearGender) and the preference choices (in linearPrefer). */
    public final RadioSectionBinding genderRadio, preferRadio;
    public final AppCompatButton saveButton;
    /** The progress overlay. */
    public final FrameLayout progressBar;

    /**
     * Nineteen parameters in a fixed order; bind passes its lookups in exactly this sequence.
     */
    public ProfileMainBinding(FrameLayout rootView, ImageView photo1, ImageView photo2, ImageView photo3, ImageView photo4,
                              ImageView photo5, EditText nameInput, EditText birthDateText, TextView genderText,
                              TextView preferText, EditText aboutMeInput, ImageView arrow, ImageView arrowPref,
                              LinearLayout linearGender, LinearLayout linearPrefer, RadioSectionBinding genderRadio,
                              RadioSectionBinding preferRadio, AppCompatButton saveButton, FrameLayout progressBar) {
        this.rootView = rootView;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.photo5 = photo5;
        this.nameInput = nameInput;
        this.birthDateText = birthDateText;
        this.genderText = genderText;
        this.preferText = preferText;
        this.aboutMeInput = aboutMeInput;
        this.arrow = arrow;
        this.arrowPref = arrowPref;
        this.linearGender = linearGender;
        this.linearPrefer = linearPrefer;
        this.genderRadio = genderRadio;
        this.preferRadio = preferRadio;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProfileMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_main, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new layout is its last
        // child.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ProfileMainBinding bind(View root) {
        // Unlike the plain lookups, which only store null for a missing id, a missing genderRadio
        // or preferRadio id throws NullPointerException. That happens because
        // RadioSectionBinding.bind calls findViewById on the view it is given.
        return new ProfileMainBinding((FrameLayout) root, root.findViewById(R.id.photo1), root.findViewById(R.id.photo2),
                root.findViewById(R.id.photo3), root.findViewById(R.id.photo4), root.findViewById(R.id.photo5),
                root.findViewById(R.id.nameInput), root.findViewById(R.id.birthDateText), root.findViewById(R.id.genderText),
                root.findViewById(R.id.preferText), root.findViewById(R.id.aboutMeInput), root.findViewById(R.id.arrow),
                root.findViewById(R.id.arrowPref), root.findViewById(R.id.linearGender), root.findViewById(R.id.linearPrefer),
                RadioSectionBinding.bind(root.findViewById(R.id.genderRadio)),
                RadioSectionBinding.bind(root.findViewById(R.id.preferRadio)), root.findViewById(R.id.saveButton),
                root.findViewById(R.id.progressBar));
    }
}
