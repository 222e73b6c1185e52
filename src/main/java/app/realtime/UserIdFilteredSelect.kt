/*
 * Runs an update, not a select: it sets column to value on the rows of table whose idUser equals
 * the signed-in user's id.
 */
package app.realtime

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult

class UserIdFilteredSelect(
    private val repository: SupabaseRepository,
    private val table: String,
    private val column: String,
    private val value: String
) {
    internal suspend fun run(): PostgrestResult {
        val user = repository.supabase.auth.currentUserOrNull()
        // With no signed-in user, toString on the null id gives the text null, and that text
        // becomes the filter value.
        val userId = user?.id.toString()
        val builder = repository.supabase.postgrest.from(table)
        // The body is a single column-to-value pair, and idUser holds exactly one eq condition.
        return builder.update({
            set(column, value)
        }) {
            filter {
                eq("idUser", userId)
            }
        }
    }
}
