/*
 * Wraps the other-profile details layout and keeps direct references to its three text views,
 * photo pager and page indicator. inflate builds the view tree and passes its root to bind, which
 * looks each child up once by id and hands them to the constructor; getRoot returns the top
 * ConstraintLayout for the caller to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import chat.procross.flirtvibe.R;
import me.relex.circleindicator.CircleIndicator3;

/** View binding of layout fragment_details_other_profile. */
public final class FragmentDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView locationText;
    public final ViewPager2 photoPager;
    public final CircleIndicator3 pageIndicator;

    public FragmentDetailsBinding(ConstraintLayout rootView, TextView nameText, TextView descriptionText, TextView locationText,
                                  ViewPager2 photoPager, CircleIndicator3 pageIndicator) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.photoPager = photoPager;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_other_profile, parent, attachToParent);
        // When attached, inflate returns parent itself, so the new view is parent's last child:
        // with 2 children before, it sits at index 3 - 1 = 2.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static FragmentDetailsBinding bind(View root) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new FragmentDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.nameText), root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.locationText), root.findViewById(R.id.photoPager), root.findViewById(R.id.pageIndicator));
    }
}
