// Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider (obfuscated F5.d_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package F5;

import java.util.List;

public class d_2 {
    public List<?> a(z5.o_2.FqName fqName) {
        throw new UnsupportedOperationException("stand-in");
    }
}
