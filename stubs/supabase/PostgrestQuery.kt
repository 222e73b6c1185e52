// Stand-in for the Supabase backend (auth, PostgREST, storage, realtime) used by the app's tests and start
// command: in-memory, on this machine. This file: the PostgREST query language the stand-in understands
// (column filters, `select` column lists, `order`, `limit`/`offset`), also used for realtime filters.
package stubs.supabase

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject

/** A request the stand-in refuses, answered as a PostgREST error body with [status]. */
class QueryError(val status: Int, val code: String, message: String) : Exception(message)

internal object PostgrestQuery {
    private val reserved = setOf("select", "order", "limit", "offset", "columns", "on_conflict")

    /** The filter part of a query string: column -> its "op.value" expressions. */
    fun filters(params: Map<String, List<String>>) = params.filterKeys { it !in reserved }

    fun matchesAll(row: JsonObject, filters: Map<String, List<String>>) =
        filters.all { (column, exprs) -> exprs.all { matches(row, column, it) } }

    /** SQL semantics: a comparison with NULL is unknown, so the row does not match (negated or not). */
    fun matches(row: JsonObject, column: String, expr: String): Boolean {
        // PostgREST accepts or=(...), and=(...) and negated groups such as not.or; here any of
        // them ends the request with 400 PGRST100.
        if (column == "or" || column == "and" || column.startsWith("not.")) {
            throw QueryError(400, "PGRST100", "logical filter '$column' is not supported by the stand-in")
        }
        val negated = expr.startsWith("not.")
        val e = if (negated) expr.removePrefix("not.") else expr
        val op = e.substringBefore('.')
        val arg = e.substringAfter('.', "")
        val v = row[column]?.takeIf { it !is JsonNull }
        // Only these operators are known; others that PostgREST supports, such as cs, cd, ov or
        // fts, end in 400 here.
        val result: Boolean? = when (op) {
            "eq" -> v?.let { compare(it, arg) == 0 }
            "neq" -> v?.let { compare(it, arg) != 0 }
            "gt" -> v?.let { compare(it, arg) > 0 }
            "gte" -> v?.let { compare(it, arg) >= 0 }
            "lt" -> v?.let { compare(it, arg) < 0 }
            "lte" -> v?.let { compare(it, arg) <= 0 }
            "in" -> v?.let { value -> parseList(arg).any { compare(value, it) == 0 } }
            "like" -> v?.let { likeRegex(arg, false).matches(text(it)) }
            "ilike" -> v?.let { likeRegex(arg, true).matches(text(it)) }
            "is" -> when (arg.lowercase()) {
                "null", "unknown" -> v == null
                "true" -> (v as? JsonPrimitive)?.booleanOrNull == true
                "false" -> (v as? JsonPrimitive)?.booleanOrNull == false
                else -> throw QueryError(400, "PGRST100", "is.$arg: expected null, true, false or unknown")
            }
            else -> throw QueryError(400, "PGRST100", "operator '$op' in $column=$expr is not supported by the stand-in")
        }
        return result != null && result != negated
    }

    /** Keeps the columns named by a `select` list ("*", "a,b", "alias:col", "col::cast"). */
    fun project(row: JsonObject, select: String?): JsonObject {
        if (select.isNullOrBlank() || select == "*") return row
        return buildJsonObject {
            for (raw in splitTop(select)) {
                if ('(' in raw) throw QueryError(400, "PGRST200", "embedded resource '$raw' is not supported by the stand-in")
                if (raw == "*") { row.forEach { (k, v) -> put(k, v) }; continue }
                val item = raw.substringBefore("::")
                val alias = if (':' in item) unquote(item.substringBefore(':')) else null
                val column = unquote(item.substringAfter(':'))
                put(alias ?: column, row[column] ?: JsonNull)
            }
        }
    }

    /** Applies `order` ("col.asc.nullslast,col2.desc"), then `offset` and `limit`. */
    fun orderAndLimit(rows: List<JsonObject>, order: String?, limit: String?, offset: String?): List<JsonObject> {
        var out = rows
        if (!order.isNullOrBlank()) {
            val terms = order.split(',').map { term ->
                val parts = term.split('.')
                val desc = "desc" in parts.drop(1)
                val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else desc
                Triple(parts[0], desc, nullsFirst)
            }
            out = out.sortedWith { a, b ->
                for ((column, desc, nullsFirst) in terms) {
                    val x = a[column]?.takeIf { it !is JsonNull }
                    val y = b[column]?.takeIf { it !is JsonNull }
                    val c = when {
                        x == null && y == null -> 0
                        x == null -> if (nullsFirst) -1 else 1
                        y == null -> if (nullsFirst) 1 else -1
                        else -> compareValues(x, y).let { if (desc) -it else it }
                    }
                    if (c != 0) return@sortedWith c
                }
                0
            }
        }
        val from = offset?.toIntOrNull() ?: 0
        out = out.drop(from)
        // A limit or offset that is not a number is ignored here, where PostgREST answers 400.
        limit?.toIntOrNull()?.let { out = out.take(it) }
        return out
    }

    /** "col=op.value" as the realtime join config carries it; no filter matches every row. */
    fun matchesRealtimeFilter(row: JsonObject, filter: String?): Boolean {
        if (filter.isNullOrBlank()) return true
        return matches(row, filter.substringBefore('='), filter.substringAfter('='))
    }

    private fun text(v: JsonElement) = if (v is JsonPrimitive) v.content else v.toString()

    /**
     * Values are compared as JSON text or decimals, not by the column's type: two strings order by
     * Kotlin's code-unit compareTo, where Postgres uses the column's collation.
     */
    private fun compare(v: JsonElement, arg: String): Int {
        if (v !is JsonPrimitive) {
            val parsed = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(arg) }.getOrNull()
            return if (parsed == v) 0 else v.toString().compareTo(arg)
        }
        val a = v.content.toBigDecimalOrNull()
        val b = arg.toBigDecimalOrNull()
        if (!v.isString && a != null && b != null) return a.compareTo(b)
        if (!v.isString && v.booleanOrNull != null) {
            val argBool = when (arg.lowercase()) { "true", "t" -> true; "false", "f" -> false; else -> null }
            if (argBool != null) return v.booleanOrNull!!.compareTo(argBool)
        }
        return v.content.compareTo(arg)
    }

    private fun compareValues(x: JsonElement, y: JsonElement): Int {
        if (x is JsonPrimitive && y is JsonPrimitive && !x.isString && !y.isString) {
            val a = x.content.toBigDecimalOrNull()
            val b = y.content.toBigDecimalOrNull()
            if (a != null && b != null) return a.compareTo(b)
        }
        return text(x).compareTo(text(y))
    }

    private fun likeRegex(pattern: String, ignoreCase: Boolean): Regex {
        val sb = StringBuilder()
        for (ch in pattern) sb.append(
            when (ch) {
                '%', '*' -> ".*"
                '_' -> "."
                else -> Regex.escape(ch.toString())
            }
        )
        return if (ignoreCase) Regex(sb.toString(), RegexOption.IGNORE_CASE) else Regex(sb.toString())
    }

    /** "(a,b,\"c,d\")" -> [a, b, c,d] */
    private fun parseList(arg: String): List<String> =
        splitTop(arg.trim().removePrefix("(").removeSuffix(")")).map { unquote(it) }

    private fun unquote(s: String): String =
        if (s.length >= 2 && s.startsWith('"') && s.endsWith('"')) s.substring(1, s.length - 1).replace("\\\"", "\"").replace("\\\\", "\\") else s

    /** Splits on commas outside quotes and parentheses. */
    private fun splitTop(s: String): List<String> {
        val out = mutableListOf<String>()
        val cur = StringBuilder()
        var depth = 0
        var quoted = false
        var i = 0
        while (i < s.length) {
            val ch = s[i]
            when {
                ch == '\\' && quoted && i + 1 < s.length -> { cur.append(ch).append(s[i + 1]); i++ }
                ch == '"' -> { quoted = !quoted; cur.append(ch) }
                !quoted && ch == '(' -> { depth++; cur.append(ch) }
                !quoted && ch == ')' -> { depth--; cur.append(ch) }
                !quoted && depth == 0 && ch == ',' -> { out += cur.toString(); cur.clear() }
                else -> cur.append(ch)
            }
            i++
        }
        if (cur.isNotEmpty() || out.isNotEmpty()) out += cur.toString()
        return out.filter { it.isNotEmpty() }
    }
}
