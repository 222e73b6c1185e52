// Stand-in for a kotlin-reflect class-header array argument visitor (obfuscated M5.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package M5;

public final class c_2 implements L5.m_2 {
    public c_2(Object outer, int kind) {
    }
}
