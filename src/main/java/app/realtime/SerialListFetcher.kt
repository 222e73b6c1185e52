package app.realtime

import chat.procross.flirtvibe.objects.Serial
import java.util.LinkedHashMap
import kotlin.reflect.typeOf

class SerialListFetcher(
    private val client: SupabaseRepository
) {
    @Suppress("UNCHECKED_CAST")
    internal suspend fun run(): List<Serial> {
        val postgrest = a.a_2.F(client.supabase) as O3.h_2
        val builder = postgrest.g(client.serialName)
        val params = LinkedHashMap<String, List<String>>()
        val headers = z4.e_2()
        // select=* asks for every column.
        params["select"] = listOf("*")
        val request = B1.t_2(O3.j.a(params.toMap()), builder.schema, m4.r_2(headers))
        val result = P3.c_2.a.a(builder.database, builder.table, request)
        // The response body is decoded as a List<Serial>. A shape mismatch fails at this point.
        return (result.b as O3.h_2).g.m(typeOf<List<Serial>>(), result.a) as List<Serial>
    }
}
