package app.realtime

import java.util.LinkedHashMap

class UserIdFilteredSelect(
    private val client: SupabaseRepository,
    private val table: String,
    private val column: String,
    private val value: String
) {
    internal suspend fun run(): T3.a_2 {
        val user = (U6.d_2.p(client.supabase) as H3.s_2).i()
        // With no current user this becomes the text "null", so the filter reads idUser=eq.null.
        val userId = user?.i_2.toString()
        val builder = a.a_2.E(client.supabase, table)
        val params = LinkedHashMap<String, List<String>>()
        val headers = z4.e_2()
        // The map is fresh, so idUser ends up holding exactly one eq condition.
        params["idUser"] = (params["idUser"] ?: emptyList()) + listOf("eq.$userId")
        // The body is a single column-to-value pair.
        val body = linkedMapOf(column to O6.m_2.b(value))
        val request = B1.h_2(O3.j.a(params.toMap()), O6.z_2(body), builder.schema, m4.r_2(headers))
        return P3.c_2.a.a(builder.database, builder.table, request)
    }
}
