// Stand-in for supabase-kt's default MainPlugin.resolveUrl (R8-merged into obfuscated k5.B_2), for the library copy in app/data/rest/RestClient.kt; no job reaches it.
package k5;

public final class B_2 {
    public static String N(Object plugin, String path) {
        throw new UnsupportedOperationException("stand-in");
    }
}
