// Stand-in for kotlin-reflect's ProtoBuf.Type (obfuscated N5.Q_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package N5;

public final class Q_2 {
    public static P_2 s(Q_2 prototype) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean a() {
        return false;
    }
}
