/*
 * Selects every column of every row in repository.serialTable and decodes the rows into Serial
 * objects, with no filter or ordering.
 */
package app.realtime

import chat.procross.flirtvibe.objects.Serial
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

class SerialListFetcher(
    private val repository: SupabaseRepository
) {
    @Suppress("UNCHECKED_CAST")
    internal suspend fun run(): List<Serial> {
        val postgrest = repository.supabase.postgrest
        val builder = postgrest.from(repository.serialTable)
        val result = builder.select(
            columns = Columns.ALL
        )
        return result.decodeList<Serial>()
    }
}
