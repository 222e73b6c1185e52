// Stand-in for an R8-merged supabase-kt base class (obfuscated a.a_2, in the role of SupabaseHttpClient), for the library copy in app/supabase/SupabaseRequest.kt; no job reaches it.
package a;

public class a_2 {
    public a_2(int kind) {
    }
}
