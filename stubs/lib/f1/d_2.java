// Stand-in for an unidentified library class (obfuscated f1.d_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package f1;

public class d_2 {
}
