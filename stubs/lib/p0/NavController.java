// Stand-in for androidx.navigation.NavController's back handling, whose members are private (obfuscated p0.NavController), for the library copy in app/chat/BackPressHandler.java (default case); no job reaches it.
package p0;

import androidx.navigation.NavDestination;

import java.util.Collection;

public class NavController {
    public Collection g;

    public NavDestination f() {
        return null;
    }

    public boolean l(int destinationId, boolean inclusive, boolean saveState) {
        return false;
    }

    public boolean b() {
        return false;
    }
}
