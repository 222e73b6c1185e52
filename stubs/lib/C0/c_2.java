// Stand-in for kotlin-reflect's protobuf UninitializedMessageException (obfuscated C0.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package C0;

public class c_2 extends RuntimeException {
    public c_2() {
    }
}
