// Stand-in for androidx.navigation's FragmentNavigator, whose fragmentViewObserver is private (obfuscated r0.j: g = pendingOps, i_2 = fragmentViewObserver), for the library copy in app/profile/ProfileFormFillLambda.java (default case); no job reaches it.
package r0;

import kotlin.jvm.functions.Function1;

public class j {
    public Object g;
    public Function1 i_2;
}
