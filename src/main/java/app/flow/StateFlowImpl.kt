package app.flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A state flow implementation.
 */
public class StateFlowImpl(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any>, CancellableFlow<Any?> {

    /**
     * Holds the current value, with null stored as the NULL marker so it can be compared and set
     * atomically through stateUpdater.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState
    /**
     * Parity tracks updates: even means no update is firing, odd means one thread is notifying
     * collectors. Only read or written under the lock.
     */
    var sequence = 0

    override val value: Any?
        get() {
            val current = stateUpdater.get(this)
            // Turns the NULL marker back into null for callers.
            return if (current === NULL) null else current
        }

    override fun createSlot() = StateFlowSlot()
    /**
     * Starts room for two collectors.
     */
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override suspend fun emit(value: Any) {
        updateState(value)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = stateUpdater.get(this)
                // Stops a cancelled collector before it is handed another value.
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Note: if the wait below is cancelled, then it bails out of this loop and calls freeSlot
                if (StateFlowSlot.stateUpdater.getAndSet(slot, NONE)!! !== PENDING) { // try fast-path without suspending first
                    // only suspend for new values when needed
                    suspendCancellableCoroutine<Unit> { cont ->
                        // a pending mark set in the meantime resumes right away
                        if (!StateFlowSlot.stateUpdater.compareAndSet(slot, NONE, cont)) {
                            // The CAS fails only if an update set PENDING after the fast-path
                            // check, so resume at once rather than miss that value.
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // Runs on cancellation or a collector exception too, so the slot is returned.
            freeSlot(slot)
        }
    }

    fun updateState(value: Any?) {
        // Maps null to the marker so a null value can be stored and compared like any other.
        val newState = value ?: NULL
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            // Setting an equal value changes nothing and wakes no collector.
            if (stateUpdater.get(this) == newState) return // Unchanged
            stateUpdater.set(this, newState)
            curSequence = sequence
            // Example: sequence 4 becomes 5 and this caller fires. A concurrent update sees 5,
            // sets 7 and returns. The firing thread then sees 7, not 5, and loops again. On the
            // next pass nothing has changed, so it sets 8.
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return
            }
            // Collectors added after this read are reached on a later pass, or read the latest
            // state when they start.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updates and avoids the storm of collector resumes
           when updates happen concurrently from many threads.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // mark the slot pending, waking its collector if it is suspended
                    while (true) {
                        // A null slot state means the slot is free, so there is no one to notify.
                        val slotState = StateFlowSlot.stateUpdater.get(slot) ?: break // free slot
                        if (slotState === PENDING) break
                        if (slotState === NONE) {
                            // NONE to PENDING lets the collector skip suspending on its next
                            // check.
                            if (StateFlowSlot.stateUpdater.compareAndSet(slot, slotState, PENDING)) break
                        } else if (StateFlowSlot.stateUpdater.compareAndSet(slot, slotState, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            val waiter = slotState as CancellableContinuation<Unit>
                            // The state was swapped to NONE first, so only one updater resumes
                            // this continuation.
                            waiter.resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if we have concurrent update transactions
            synchronized(this) {
                // An unchanged sequence means no update arrived while firing, so this thread can
                // finish.
                if (sequence == curSequence) { // no concurrent update transactions
                    sequence = curSequence + 1 // make sequence even again
                    return // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    companion object {
        /**
         * The field is named by a string, so renaming the volatile field breaks this at runtime.
         */
        private val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}
