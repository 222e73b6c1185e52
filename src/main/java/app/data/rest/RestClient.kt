/*
 * Wraps a SupabaseClient and a Postgrest.Config behind the c_2 interface. Methods c and d return
 * the client and config, and e returns the fixed name "rest". The bound references ::a and ::f go
 * to authenticatedSupabaseApi, along with the config's requireValidSession flag, when api is
 * built. f turns a failed HttpResponse into one of four rest exception types. tableQuery opens a
 * Postgrest query builder for one table in the config's default schema.
 */
package app.data.rest

import io.github.jan.supabase.auth.api.AuthenticatedSupabaseApi
import io.github.jan.supabase.postgrest.Postgrest
import O3.c_2
import O3.f_2
import k5.B_2
import io.ktor.http.HttpStatusCode
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.api.authenticatedSupabaseApi
import io.github.jan.supabase.exceptions.BadRequestRestException
import io.github.jan.supabase.exceptions.NotFoundRestException
import io.github.jan.supabase.exceptions.UnauthorizedRestException
import io.github.jan.supabase.exceptions.UnknownRestException
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.supabaseJson
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class RestClient(
    val supabaseClient: SupabaseClient,
    val config: Postgrest.Config
) : c_2 {

    /**
     * The client's default serializer.
     */
    val serializer: SupabaseSerializer = supabaseClient.defaultSerializer
    /**
     * Built once during construction from ::a and ::f, so requests made through api take their
     * paths from a and their error exceptions from f.
     */
    @OptIn(SupabaseInternal::class) val api: AuthenticatedSupabaseApi = supabaseClient.authenticatedSupabaseApi(::a, ::f, config.requireValidSession) {}

    override fun a(path: String): String = B_2.N(this, path)

    override fun b() { }

    override fun c(): SupabaseClient = supabaseClient

    override fun d(): Postgrest.Config = config

    override fun e(): String = "rest"

    // Decodes the error body (or falls back to an empty one) and picks the exception type by status
    override suspend fun f(q: HttpResponse) = run {
        // If reading or decoding the body throws, the result becomes null and the elvis supplies a
        // default f_2, so body is never null below.
        val body = try {
            val text = q.bodyAsText(Charsets.UTF_8)
            @OptIn(SupabaseInternal::class) supabaseJson.decodeFromString(f_2.Companion.serializer(), text)
        } catch (e: Exception) {
            null
        } ?: f_2()

        val status = q.status
        // Fields a, b and c of the decoded body serve as message, hint and details.
        val hint = body.b
        val details = body.c
        val message = body.a

        // Three statuses get their own exception types and every other status gets the generic
        // one; the description prefers the details over the hint.
        when {
            // Example: a 401 whose details is null and hint is "h" yields
            // UnauthorizedRestException with "h" as its description, while a 500 or 409 falls
            // through to UnknownRestException.
            status == HttpStatusCode.Unauthorized -> UnauthorizedRestException(message, q, details ?: hint)
            status == HttpStatusCode.NotFound -> NotFoundRestException(message, q, details ?: hint)
            status == HttpStatusCode.BadRequest -> BadRequestRestException(message, q, details ?: hint)
            else -> UnknownRestException(message, q, details ?: hint)
        }
    }

    /**
     * Each call creates a new builder on the client's postgrest plugin, and the table name is
     * passed on unchecked.
     */
    fun tableQuery(table: String): PostgrestQueryBuilder {
        return PostgrestQueryBuilder(supabaseClient.postgrest, table, config.defaultSchema)
    }
}
