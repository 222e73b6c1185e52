// Stand-in for kotlinx.coroutines' MutableStateFlow with only the members the library copy in app/flow/StateFlowImpl.kt overrides (it lacks the others); no job reaches it.
package app.flow

interface MutableStateFlow<T> {
    val value: Any?

    suspend fun emit(value: T)
}
