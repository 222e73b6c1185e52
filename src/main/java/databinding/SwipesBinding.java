/*
 * Holds the swipe screen's views: the card deck, the like and dislike buttons, the report
 * container and a nested binding for the included report layout. inflate creates the tree and
 * passes its root to bind. bind casts that root to ConstraintLayout, finds the views by id and
 * builds the nested binding through ReportBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.chat.databinding.ReportBinding;
import chat.procross.flirtvibe.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/** View binding of layout fragment_swipes. */
public final class SwipesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardStackView cardStackView;
    public final AppCompatImageButton dislikeButton;
    public final AppCompatImageButton likeButton;
    public final FrameLayout reportContainer;
    /**
     * Built in bind from the view with id includeReport, so it covers only that included part of
     * the tree.
     */
    public final ReportBinding includeReport;

    public SwipesBinding(ConstraintLayout rootView, CardStackView cardStackView, AppCompatImageButton dislikeButton,
                         AppCompatImageButton likeButton, FrameLayout reportContainer, ReportBinding includeReport) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.dislikeButton = dislikeButton;
        this.likeButton = likeButton;
        this.reportContainer = reportContainer;
        this.includeReport = includeReport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SwipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_swipes, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new layout is taken as the
        // parent's last child.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static SwipesBinding bind(View root) {
        // The argument order must match the constructor; the two AppCompatImageButton arguments
        // could be swapped without a compile error.
        return new SwipesBinding((ConstraintLayout) root, root.findViewById(R.id.cardStackView), root.findViewById(R.id.dislikeButton),
                root.findViewById(R.id.likeButton), root.findViewById(R.id.reportContainer),
                ReportBinding.bind(root.findViewById(R.id.includeReport)));
    }
}
