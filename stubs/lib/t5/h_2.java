// Stand-in for kotlin-reflect's ClassifierDescriptor (obfuscated t5.h_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package t5;

public interface h_2 {
}
