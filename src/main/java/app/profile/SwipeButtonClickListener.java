/*
 * Maps the swipe screen's buttons to actions: action 0 swipes the top card left, 1 swipes it
 * right, and any other value hides the report panel. Both swipe cases start the card animation
 * first and then pass the same direction to the fragment's onCardSwiped.
 */
package app.profile;

import android.view.View;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlin.jvm.internal.Intrinsics;

import com.yuyakaido.android.cardstackview.Direction;

public final class SwipeButtonClickListener implements View.OnClickListener {
    /**
     * 0 means a left swipe, 1 a right swipe, and any other value closes the report panel.
     */
    public final int action;
    public final FragmentSwipes swipes;

    public SwipeButtonClickListener(FragmentSwipes swipes, int action) {
        this.action = action;
        this.swipes = swipes;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentSwipes fragmentSwipes = swipes;
                Intrinsics.checkNotNullParameter(fragmentSwipes, "this$0");
                Direction directionReject = Direction.Left;
                CardStackLayoutManager cardStackLayoutManager = fragmentSwipes.getCardStackLayoutManager();
                // A null layout manager throws here, before any animation or swipe handling
                // starts.
                Intrinsics.checkNotNull(cardStackLayoutManager);
                fragmentSwipes.animateSwipe(directionReject, cardStackLayoutManager);
                // Called right after the animation is started rather than when it ends, with the
                // same direction.
                fragmentSwipes.onCardSwiped(directionReject);
                break;
            case 1:
                FragmentSwipes fragmentSwipes2 = swipes;
                Intrinsics.checkNotNullParameter(fragmentSwipes2, "this$0");
                Direction directionLike = Direction.Right;
                CardStackLayoutManager cardStackLayoutManager2 = fragmentSwipes2.getCardStackLayoutManager();
                Intrinsics.checkNotNull(cardStackLayoutManager2);
                fragmentSwipes2.animateSwipe(directionLike, cardStackLayoutManager2);
                fragmentSwipes2.onCardSwiped(directionLike);
                break;
            default:
                FragmentSwipes fragment = swipes;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View reportContainer = fragment.getBinding().reportContainer;
                // Hidden with GONE, so the panel takes no layout space.
                reportContainer.setVisibility(View.GONE);
                break;
        }
    }
}
