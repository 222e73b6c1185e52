package app.data.rest

import H3.t_2
import O3.b_2
import O3.c_2
import O3.f_2
import k5.B_2
import m4.y_2

class RestClient(
    val supabaseClient: E3.b_2,
    val config: b_2
) : c_2 {

    /**
     * The cast throws at construction unless the client is an E3.f_2.
     */
    val httpClient: w3.c_2 = (supabaseClient as E3.f_2).e
    val httpRequest: t_2 = Z1.a_2.j(supabaseClient, this, null)

    override fun a(path: String): String = B_2.N(this, path)

    override fun b() { }

    override fun c(): E3.b_2 = supabaseClient

    override fun d(): b_2 = config

    override fun e(): String = "rest"

    // Decodes the error body (or falls back to an empty one) and picks the exception type by status
    override suspend fun f(q: j4.b_2) = run {
        // Any read or parse failure becomes null, so a default body is used and no exception
        // escapes here.
        val body = try {
            val text = B_2.e(q, v6.a_2.a) as String
            E3.g_2.a.b(f_2.Companion.serializer(), text)
        } catch (e: Exception) {
            null
        } ?: f_2()

        val status = q.h()
        val parentException = body.b
        val dynamicMessage = body.c
        val message = body.a

        // Three statuses get their own exception types and every other status gets the generic
        // one; the detail prefers the dynamic message.
        when {
            status == y_2.z -> G3.e_2(message, q, dynamicMessage ?: parentException)
            status == y_2.A -> G3.c_2(message, q, dynamicMessage ?: parentException)
            status == y_2.y -> G3.a_2(message, q, dynamicMessage ?: parentException)
            else -> G3.f_2(message, q, dynamicMessage ?: parentException)
        }
    }

    fun tableQuery(table: String): S0.i {
        return S0.i(this, table, config.a)
    }
}
