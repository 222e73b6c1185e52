// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture, whose ATOMIC_HELPER and complete() are private (obfuscated t.g_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package t;

public class g_2 {
    public static AtomicHelper s;

    public static void c(Object future) {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract static class AtomicHelper {
        public abstract boolean J(Object future, Object expect, Object update);
    }
}
