// Stand-in for an unidentified library class (obfuscated c1.r_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package c1;

public class r_2 {
}
