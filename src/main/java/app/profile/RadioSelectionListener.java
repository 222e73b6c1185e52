/*
 * Handles a choice in the profile screen's gender or preference radio group by copying the chosen
 * button's label into the matching summary text and then collapsing both sections. Both modes end
 * the same way: both sections are animated with start and end 0, and genderExpanded and
 * preferExpanded are both set to false. After this, the next ExpandToggleListener click on either
 * section opens it rather than closing it.
 */
package app.profile;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 handles the gender group, any other mode the preference group.
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Only 0 selects the gender group. Every other value takes the preference path.
     */
    public final int mode;

    public final FragmentProfileMain profile;

    public RadioSelectionListener(FragmentProfileMain profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.mode) {
            case 0:
                FragmentProfileMain fragment = this.profile;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // checkedId is the id of the newly checked button, and its label is copied into the
                // summary text.
                RadioButton genderButton = (RadioButton) radioGroup.findViewById(checkedId);
                fragment.getBinding().genderText.setText(genderButton.getText().toString());
                ImageView arrow = fragment.getBinding().arrow;
                Intrinsics.checkNotNullExpressionValue(arrow, "arrow");
                // The gender arrow turns from 180 to 0 because its section was open when the
                // choice was made. The preference arrow is given start and end 0.
                fragment.rotateView(arrow, 180.0f, 0.0f);
                ImageView prefArrow = fragment.getBinding().arrowPref;
                Intrinsics.checkNotNullExpressionValue(prefArrow, "arrowPref");
                fragment.rotateView(prefArrow, 0.0f, 0.0f);
                LinearLayout genderSection = fragment.getBinding().linearGender;
                Intrinsics.checkNotNullExpressionValue(genderSection, "linearGender");
                // Both sections are closed whichever one was open, which keeps them in line with
                // the two flags cleared just below.
                fragment.playLayoutAnimation(genderSection, 0, 0);
                LinearLayout preferSection = fragment.getBinding().linearPrefer;
                Intrinsics.checkNotNullExpressionValue(preferSection, "linearPrefer");
                fragment.playLayoutAnimation(preferSection, 0, 0);
                fragment.genderExpanded = false;
                fragment.preferExpanded = false;
                return;
            default:
                FragmentProfileMain host = this.profile;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The cast assumes the view found under checkedId inside the group is a
                // RadioButton.
                RadioButton preferButton = (RadioButton) radioGroup.findViewById(checkedId);
                host.getBinding().preferText.setText(preferButton.getText().toString());
                ImageView genderArrow = host.getBinding().arrow;
                Intrinsics.checkNotNullExpressionValue(genderArrow, "arrow");
                // Mirror of the gender branch: here the gender arrow gets start and end 0, and the
                // preference arrow turns from 180 to 0.
                host.rotateView(genderArrow, 0.0f, 0.0f);
                ImageView preferArrow = host.getBinding().arrowPref;
                Intrinsics.checkNotNullExpressionValue(preferArrow, "arrowPref");
                host.rotateView(preferArrow, 180.0f, 0.0f);
                LinearLayout genderLayout = host.getBinding().linearGender;
                Intrinsics.checkNotNullExpressionValue(genderLayout, "linearGender");
                host.playLayoutAnimation(genderLayout, 0, 0);
                LinearLayout preferLayout = host.getBinding().linearPrefer;
                Intrinsics.checkNotNullExpressionValue(preferLayout, "linearPrefer");
                host.playLayoutAnimation(preferLayout, 0, 0);
                host.genderExpanded = false;
                host.preferExpanded = false;
                return;
        }
    }
}
