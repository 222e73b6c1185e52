// Stand-in for supabase-kt's internal PostgrestErrorResponse (obfuscated O3.f_2: a = message, b = hint, c = details), for the library copy in app/data/rest/RestClient.kt; no job reaches it.
package O3

import kotlinx.serialization.Serializable

@Serializable
class f_2(val a: String = "", val b: String? = null, val c: String? = null)
