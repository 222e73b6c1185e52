// Stand-in for kotlin-reflect's LazyJavaPackageFragment with its JvmPackageScope and LazyJavaPackageScope (obfuscated G5.r_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package G5;

public class r_2 {
    public final JvmPackageScope w = null;

    public static final class JvmPackageScope {
        public final LazyJavaPackageScope d = null;
    }

    public static final class LazyJavaPackageScope {
        public t5.e_2 v(S5.f_2 name, z5.o_2 javaClass) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
