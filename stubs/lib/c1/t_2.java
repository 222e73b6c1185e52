// Stand-in for an unidentified library class (obfuscated c1.t_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package c1;

public class t_2 {
}
