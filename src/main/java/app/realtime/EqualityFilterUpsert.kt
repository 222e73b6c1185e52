package app.realtime

import java.util.LinkedHashMap

class EqualityFilterUpsert(
    private val client: SupabaseRepository,
    private val table: String,
    private val column: String,
    private val value: String,
    private val filterColumn: String,
    private val filterValue: String
) {
    internal suspend fun run(): T3.a_2 {
        // The current user is looked up but not used
        (U6.d_2.p(client.supabase) as H3.s_2).i()
        val builder = a.a_2.E(client.supabase, table)
        val params = LinkedHashMap<String, List<String>>()
        val headers = z4.e_2()
        // Appends to any existing list. The map is fresh here, so exactly one eq condition is set
        // on filterColumn.
        params[filterColumn] = (params[filterColumn] ?: emptyList()) + listOf("eq.$filterValue")
        // The body holds a single pair, and value is passed through O6.m_2.b before it is sent.
        val body = linkedMapOf(column to O6.m_2.b(value))
        val request = B1.h_2(O3.j.a(params.toMap()), O6.z_2(body), builder.schema, m4.r_2(headers))
        return P3.c_2.a.a(builder.database, builder.table, request)
    }
}
