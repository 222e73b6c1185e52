// Stand-in for navigation-ui's internal NavigationUI.matchDestination (obfuscated com.google.android.gms.internal.measurement.d1_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package com.google.android.gms.internal.measurement;

import androidx.navigation.NavDestination;

public final class d1_2 {
    public static boolean I(NavDestination destination, int destId) {
        throw new UnsupportedOperationException("stand-in");
    }
}
