// Stand-in for androidx.datastore's DataStore, not on the class path (obfuscated Z.h_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package Z

interface h_2 {
    suspend fun f(transform: Function2<Any?, Any?, Any?>): Any?

    fun g(): kotlinx.coroutines.flow.Flow<*>
}
