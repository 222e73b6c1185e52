// Stand-in for kotlin-reflect's ClassLiteralValue (obfuscated X5.f_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package X5;

public final class f_2 {
}
