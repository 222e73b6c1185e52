// Stand-in for kotlin-reflect's ClassDescriptor (obfuscated t5.e_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package t5;

public interface e_2 extends h_2 {
    c6.p Z();
}
