// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

/** Told by CardStackLayoutManager about the stack's cards. */
public interface CardStackListener {
    /** The top card has left the stack to [direction]; the manager's top position already points past it. */
    void onCardSwiped(Direction direction);
}
