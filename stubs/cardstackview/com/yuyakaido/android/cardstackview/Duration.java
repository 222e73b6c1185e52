// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

/** Swipe animation lengths in milliseconds. */
public enum Duration {
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
