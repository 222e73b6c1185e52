/*
 * Collects values for first-match and preference lookups. Kinds 0 and 1 store the first value that
 * passes the predicate and stop collection by throwing AbortFlowException carrying this collector.
 * Any other kind maps each prefs snapshot to the value under one key and forwards it.
 */
package app.flow

import app.channel.AbortFlowException
import app.prefs.MutablePrefs
import app.prefs.PreferenceKey
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class FlowGuard(val upstream: Any? , val kind: Int, val key: Any? ) : FlowCollector<Any?> {
    /**
     * In kinds 0 and 1, a value that fails the predicate is dropped and collection continues.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // upstream = predicate, key = result holder
            0   ->
                if ((upstream as suspend (Any?) -> Boolean).invoke(value)) {
                    (key as ObjectRef<Any?>).element = value
                    // The value is stored before throwing because the caller can read the match
                    // only from the holder once the abort unwinds collection.
                    throw AbortFlowException(this)
                }
            // upstream = predicate, key = result holder
            1   ->
                if ((upstream as suspend (Any?) -> Boolean).invoke(value)) {
                    (key as ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            // upstream = collector, key = preference key, value = prefs
            else ->
                return (upstream as FlowCollector<Any?>).emit(
                (value as MutablePrefs).values[(key as PreferenceKey<Any>)] )
        }
    }
}
