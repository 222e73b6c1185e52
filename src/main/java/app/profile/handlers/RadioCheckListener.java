/*
 * Reacts to a new choice in the gender or preference radio group by writing the chosen button's
 * label into the matching summary text and closing both collapsible sections. It clears the same
 * genderExpanded and preferExpanded flags that ExpandClickListener toggles, so the next tap on
 * either header opens its section again.
 */
package app.profile.handlers;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // 0: gender group, any other value: preference group
    public final int mode;
    public final FragmentProfile profile;

    public RadioCheckListener(FragmentProfile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // checkedId must be the id of a button in this group, because the result is used without a null
        // check.
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        switch (mode) {
            case 0:
                // The arrow of the group that changed turns back from 180 to 0, while the other
                // arrow is passed 0 for both angles.
                profile.getBinding().genderText.setText(radioButton.getText().toString());
                profile.rotateArrow(profile.getBinding().arrow, 180f, 0f);
                profile.rotateArrow(profile.getBinding().arrowPref, 0f, 0f);
                // Both heights are animated to 0 whichever section was open.
                profile.animateHeight(profile.getBinding().linearGender, 0, 0);
                profile.animateHeight(profile.getBinding().linearPrefer, 0, 0);
                profile.genderExpanded = false;
                profile.preferExpanded = false;
                return;
            default:
                profile.getBinding().preferText.setText(radioButton.getText().toString());
                profile.rotateArrow(profile.getBinding().arrow, 0f, 0f);
                profile.rotateArrow(profile.getBinding().arrowPref, 180f, 0f);
                profile.animateHeight(profile.getBinding().linearGender, 0, 0);
                profile.animateHeight(profile.getBinding().linearPrefer, 0, 0);
                profile.genderExpanded = false;
                profile.preferExpanded = false;
                return;
        }
    }
}
