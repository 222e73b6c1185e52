// Stand-in for androidx.fragment's package-private FragmentViewLifecycleOwner (obfuscated i0.S_2: f() = initialize, q = its LifecycleRegistry), for the library copy in app/profile/ProfileFormFillLambda.java (default case); no job reaches it.
package i0;

import androidx.lifecycle.LifecycleRegistry;

public class S_2 {
    public LifecycleRegistry q;

    public void f() {
        throw new UnsupportedOperationException("stand-in");
    }
}
