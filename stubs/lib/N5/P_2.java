// Stand-in for kotlin-reflect's ProtoBuf.Type.Builder (obfuscated N5.P_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package N5;

public final class P_2 {
    public int q;
    public boolean s;

    public Q_2 g() {
        throw new UnsupportedOperationException("stand-in");
    }
}
