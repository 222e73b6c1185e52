// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

/** Where the cards under the top card peek out: nowhere, or below it. */
public enum StackFrom {
    None,
    Bottom
}
