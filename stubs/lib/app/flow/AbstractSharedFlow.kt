// Stand-in for kotlinx.coroutines' internal AbstractSharedFlow, for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

abstract class AbstractSharedFlow<S : Any> {
    protected val slots: Array<S?>? = null

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = throw UnsupportedOperationException("stand-in")

    protected fun freeSlot(slot: S) {
    }
}
