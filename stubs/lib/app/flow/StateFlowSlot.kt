// Stand-in for kotlinx.coroutines' internal StateFlowSlot (stateUpdater = its _state field updater), for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateFlowSlot {
    companion object {
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any?>
            get() = throw UnsupportedOperationException("stand-in")
    }
}
