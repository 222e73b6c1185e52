package app.supabase

import io.github.jan.supabase.SupabaseClient
import io.ktor.client.statement.HttpResponse

class SupabaseRequest(
    val urlResolver: (String) -> String,
    val errorHandler: (suspend (HttpResponse) -> Throwable)?,
    val requestBuilder: (Any?) -> Unit,
    val supabaseClient: SupabaseClient
    ) : a.a_2(0) {
    val authToken: String? = null
    /**
     * The given string is resolved to a URL first; only the resolved URL is sent.
     */
    suspend fun send(any: String, block: (Any?) -> Unit) : HttpResponse {
        val s = urlResolver(any)
        // The shared requestBuilder runs before the caller's block, so anything the block sets
        // overrides the shared defaults.
        return sendAndHandle(this, s) {
            requestBuilder(it)
            block(it)
        }
    }

    suspend fun sendAndHandle(q:SupabaseRequest,
                                      s:String,
                                      block: (Any?) -> Unit): HttpResponse {
        val response = q.supabaseClient.httpClient.request(s, block)
        val errorHandler = q.errorHandler
        // A failed response is turned into an exception by the error handler, if one is set
        if (response.status.value in 200..299 || errorHandler == null){
            return response
        }
        throw errorHandler(response)
    }
}
