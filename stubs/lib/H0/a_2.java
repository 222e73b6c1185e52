// Stand-in for an unidentified library interface (obfuscated H0.a_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package H0;

public interface a_2 {
}
