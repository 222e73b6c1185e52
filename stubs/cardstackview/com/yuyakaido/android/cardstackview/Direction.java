// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

/** The side a card leaves the stack to. */
public enum Direction {
    Left,
    Right
}
