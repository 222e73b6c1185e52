package app.supabase

import E3.f_2

class SupabaseRequest(
    val urlResolver: (String) -> String,
    val errorHandler: (suspend (j4.b_2) -> Throwable)?,
    val requestBuilder: (Any?) -> Unit,
    val supabaseClient: E3.b_2
    ) : a.a_2(0) {
    val authToken: String? = null
    /**
     * The given string is resolved to a URL first; only the resolved URL is sent.
     */
    suspend fun send(any: String, block: (Any?) -> Unit) : j4.b_2 {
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
                                      block: (Any?) -> Unit): j4.b_2 {
        val response = (q.supabaseClient as f_2).g.g0(s, block)
        val errorHandler = q.errorHandler
        // A failed response is turned into an exception by the error handler, if one is set
        if (response.h().n in 200..299 || errorHandler == null){
            return response
        }
        throw errorHandler(response)
    }
}
