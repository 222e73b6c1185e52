// Stand-in for kotlin-reflect's Name (obfuscated S5.f_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package S5;

public final class f_2 {
    public String b() {
        throw new UnsupportedOperationException("stand-in");
    }
}
