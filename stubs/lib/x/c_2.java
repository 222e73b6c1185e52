// Stand-in for an unidentified library class (obfuscated x.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package x;

public class c_2 {
}
