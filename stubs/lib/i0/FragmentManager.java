// Stand-in for androidx.fragment.app.FragmentManager's back handling, whose members are private/package-private (obfuscated i0.FragmentManager), for the library copy in app/chat/BackPressHandler.java (case 2); no job reaches it.
package i0;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public class FragmentManager {
    public OnBackPressedCallback h;
    public OnBackPressedDispatcher g;

    public boolean y(boolean z) {
        return false;
    }

    public boolean P() {
        return false;
    }
}
