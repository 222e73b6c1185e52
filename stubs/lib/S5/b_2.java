// Stand-in for kotlin-reflect's ClassId (obfuscated S5.b_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package S5;

public final class b_2 {
}
