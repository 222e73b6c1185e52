/*
 * Sends HTTP requests through a Supabase client's HTTP client and, when an error handler is set,
 * throws on non-2xx responses.
 */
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
     * Resolves path to a URL, then runs the shared requestBuilder before the caller's block on the
     * same request.
     */
    suspend fun send(path: String, block: (Any?) -> Unit) : HttpResponse {
        val url = urlResolver(path)
        return sendAndHandle(this, url) {
            requestBuilder(it)
            block(it)
        }
    }

    suspend fun sendAndHandle(request:SupabaseRequest,
                                      url:String,
                                      block: (Any?) -> Unit): HttpResponse {
        // Uses the client and handler of the request argument, not of this instance.
        val response = request.supabaseClient.httpClient.request(url, block)
        val errorHandler = request.errorHandler
        // A failed response is turned into an exception by the error handler, if one is set
        if (response.status.value in 200..299 || errorHandler == null){
            return response
        }
        throw errorHandler(response)
    }
}
