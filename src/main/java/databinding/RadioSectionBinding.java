/*
 * Binds one choice section: bind casts the given root to LinearLayout and finds its RadioGroup.
 * ProfileMainBinding.bind calls it once for each section included in its layout, so one class
 * serves both the gender and the preference choices.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout radio_section (a choice section of the profile form). */
public final class RadioSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioGroup radioGroup;

    public RadioSectionBinding(LinearLayout rootView, RadioGroup radioGroup) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RadioSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_section, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static RadioSectionBinding bind(View root) {
        // root must be non-null. The cast lets null through, but the findViewById call on it then
        // throws NullPointerException.
        return new RadioSectionBinding((LinearLayout) root, root.findViewById(R.id.radioGroup));
    }
}
