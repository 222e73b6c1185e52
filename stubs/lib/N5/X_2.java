// Stand-in for kotlin-reflect's ProtoBuf.TypeTable (obfuscated N5.X_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package N5;

import java.util.List;

public final class X_2 {
    public List<?> p;
    public int o;
    public int q;
}
