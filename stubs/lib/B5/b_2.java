// Stand-in for kotlin-reflect's NoLookupLocation (obfuscated B5.b_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package B5;

public enum b_2 {
    FROM_JAVA_LOADER
}
