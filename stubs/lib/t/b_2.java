// Stand-in for androidx.concurrent.futures' private AbstractResolvableFuture.Failure (obfuscated t.b_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package t;

public final class b_2 {
    public b_2(Throwable exception) {
    }
}
