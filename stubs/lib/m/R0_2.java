// Stand-in for an unidentified library interface (obfuscated m.R0_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package m;

public interface R0_2 {
    Object r();
}
