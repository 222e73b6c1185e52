/*
 * Click handler for the profile screen's two collapsible sections, gender and preference. Each
 * click reads that section's expanded flag on the fragment, rotates the matching arrow, animates
 * the section between 0 and expandedSize, and flips the flag. Opening gender also forces the
 * preference section closed, but opening preference leaves gender as it is. The genderExpanded and
 * preferExpanded flags live on the fragment and are also cleared by RadioSelectionListener.
 */
package app.profile;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 toggles the gender section, any other mode the preference section.
public final class ExpandToggleListener implements View.OnClickListener {
    /**
     * Only 0 is special. A value of 1, or any other value, selects the preference section.
     */
    public final int mode;

    /**
     * Fragment whose binding views and expanded flags this listener reads and writes.
     */
    public final FragmentProfileMain profile;

    /**
     * The expanded size: opening animates from 0 to expandedSize and closing from expandedSize to
     * 0. A null size throws at checkNotNull.
     */
    public final Integer expandedSize;

    public ExpandToggleListener(FragmentProfileMain profile, Integer expandedSize, int mode) {
        this.mode = mode;
        this.profile = profile;
        this.expandedSize = expandedSize;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FragmentProfileMain fragment = this.profile;
                // Kotlin null check on the captured fragment, which fails at once if it is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer genderSize = this.expandedSize;
                // genderExpanded records whether the gender section is open, and preferExpanded
                // records the same for the preference section.
                if (!fragment.genderExpanded) {
                    Log.d("clickEdit", "true");
                    // Opening the section turns its arrow from 0 to 180 degrees.
                    ImageView arrow = fragment.getBinding().arrow;
                    Intrinsics.checkNotNullExpressionValue(arrow, "arrow");
                    fragment.rotateView(arrow, 0.0f, 180.0f);
                    LinearLayout genderSection = fragment.getBinding().linearGender;
                    Intrinsics.checkNotNullExpressionValue(genderSection, "linearGender");
                    Intrinsics.checkNotNull(genderSize);
                    fragment.playLayoutAnimation(genderSection, 0, genderSize.intValue());
                    // Opening gender also collapses preference. Its section is animated with start
                    // and end 0, and its arrow turns from 180 back to 0, even if preference was
                    // already closed.
                    LinearLayout preferSection = fragment.getBinding().linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(preferSection, "linearPrefer");
                    fragment.playLayoutAnimation(preferSection, 0, 0);
                    ImageView prefArrow = fragment.getBinding().arrowPref;
                    Intrinsics.checkNotNullExpressionValue(prefArrow, "arrowPref");
                    fragment.rotateView(prefArrow, 180.0f, 0.0f);
                    // Both flags are written, so the next click on either section sees gender open
                    // and preference closed.
                    fragment.genderExpanded = true;
                    fragment.preferExpanded = false;
                } else {
                    Log.d("clickEdit", "false");
                    ImageView arrow = fragment.getBinding().arrow;
                    Intrinsics.checkNotNullExpressionValue(arrow, "arrow");
                    fragment.rotateView(arrow, 180.0f, 0.0f);
                    LinearLayout genderSection = fragment.getBinding().linearGender;
                    Intrinsics.checkNotNullExpressionValue(genderSection, "linearGender");
                    Intrinsics.checkNotNull(genderSize);
                    // Closing gender leaves the preference section and preferExpanded unchanged.
                    fragment.playLayoutAnimation(genderSection, genderSize.intValue(), 0);
                    fragment.genderExpanded = false;
                }
                return;
            default:
                FragmentProfileMain host = this.profile;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Integer preferSize = this.expandedSize;
                // This branch reads and sets only preferExpanded. The gender section and
                // genderExpanded are never changed here.
                if (!host.preferExpanded) {
                    ImageView prefArrow = host.getBinding().arrowPref;
                    Intrinsics.checkNotNullExpressionValue(prefArrow, "arrowPref");
                    host.rotateView(prefArrow, 0.0f, 180.0f);
                    LinearLayout preferSection = host.getBinding().linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(preferSection, "linearPrefer");
                    Intrinsics.checkNotNull(preferSize);
                    // With expandedSize 300, opening animates from 0 to 300. The next click then
                    // takes the else branch and animates from 300 back to 0.
                    host.playLayoutAnimation(preferSection, 0, preferSize.intValue());
                    host.preferExpanded = true;
                } else {
                    ImageView prefArrow = host.getBinding().arrowPref;
                    Intrinsics.checkNotNullExpressionValue(prefArrow, "arrowPref");
                    host.rotateView(prefArrow, 180.0f, 0.0f);
                    LinearLayout preferSection = host.getBinding().linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(preferSection, "linearPrefer");
                    Intrinsics.checkNotNull(preferSize);
                    // Closing animates from expandedSize back to 0 and turns the arrow from 180 to 0.
                    host.playLayoutAnimation(preferSection, preferSize.intValue(), 0);
                    host.preferExpanded = false;
                }
                return;
        }
    }
}
