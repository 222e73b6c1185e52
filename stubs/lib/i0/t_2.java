// Stand-in for androidx.fragment.app.Fragment's package-private mTag and mViewLifecycleOwner (obfuscated i0.t_2: L, b0), for the library copy in app/profile/ProfileFormFillLambda.java (default case); no job reaches it.
package i0;

public class t_2 {
    public String L;
    public S_2 b0;
}
