package app.realtime

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult

class EqualityFilterUpsert(
    private val repository: SupabaseRepository,
    private val table: String,
    private val column: String,
    private val value: String,
    private val filterColumn: String,
    private val filterValue: String
) {
    internal suspend fun run(): PostgrestResult {
        // The current user is looked up but not used
        repository.supabase.auth.currentUserOrNull()
        val builder = repository.supabase.postgrest.from(table)
        // The body holds a single pair: column set to value as text.
        return builder.update({
            set(column, value)
        }) {
            // Exactly one eq condition is set on filterColumn.
            filter {
                eq(filterColumn, filterValue)
            }
        }
    }
}
