/*
 * Handles taps on the two collapsible sections of the profile screen, gender and preference. Each
 * tap rotates the matching arrow and animates the section's height between 0 and targetHeight.
 * Open and closed state lives in the fragment's genderExpanded and preferExpanded flags, which
 * RadioCheckListener also resets, so each click reads the flag first and writes it last.
 */
package app.profile.handlers;

import android.util.Log;
import android.view.View;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

public final class ExpandClickListener implements View.OnClickListener {
    // 0: toggles the gender section, any other value: the preference section
    public final int mode;
    public final Integer targetHeight;
    public final FragmentProfile profile;
    public ExpandClickListener(FragmentProfile profile, Integer targetHeight, int mode){
        this.mode = mode;
        this.profile = profile;
        this.targetHeight = targetHeight;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Opening the gender section also closes the preference section and clears its
                // flag, so a gender tap never leaves both open; opening preference does not close
                // gender.
                if(!profile.genderExpanded) {
                    Log.d("clickEdit", "true");
                    profile.rotateArrow(profile.getBinding().arrow, 0f, 180f);
                    profile.animateHeight(profile.getBinding().linearGender, 0, targetHeight);
                    profile.animateHeight(profile.getBinding().linearPrefer, 0, 0);
                    profile.rotateArrow(profile.getBinding().arrowPref, 180f, 0f);
                    profile.genderExpanded = true;
                    profile.preferExpanded = false;
                }
                else {
                    Log.d("clickEdit", "false");
                    profile.rotateArrow(profile.getBinding().arrow, 180f, 0f);
                    // Collapsing runs from targetHeight back to 0, the reverse of the opening
                    // animation.
                    profile.animateHeight(profile.getBinding().linearGender, targetHeight, 0);
                    profile.genderExpanded = false;
                }
                return;
            default:
                if(!profile.preferExpanded) {
                    profile.rotateArrow(profile.getBinding().arrowPref, 0f, 180f);
                    profile.animateHeight(profile.getBinding().linearPrefer, 0, targetHeight);
                    profile.preferExpanded = true;
                }
                else {
                    profile.rotateArrow(profile.getBinding().arrowPref, 180f, 0f);
                    profile.animateHeight(profile.getBinding().linearPrefer, targetHeight, 0);
                    profile.preferExpanded = false;
                }
                return;
        }
    }
}
