// Stand-in for supabase-kt's Postgrest plugin interface with its MainPlugin members renamed a..f (obfuscated O3.c_2), for the library copy in app/data/rest/RestClient.kt; no job reaches it.
package O3

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.ktor.client.statement.HttpResponse

interface c_2 {
    fun a(path: String): String
    fun b()
    fun c(): SupabaseClient
    fun d(): Postgrest.Config
    fun e(): String
    suspend fun f(q: HttpResponse): RestException
}
