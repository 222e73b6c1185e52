/*
 * Implements a coroutine context as a chain of nodes, each holding one element plus the context to
 * its left. get, minusKey and fold walk that chain, fold visiting the leftmost element first; plus
 * rebuilds it so each key appears once and the interceptor ends up outermost, and equality ignores
 * order.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // Because the key was removed first, an incoming element replaces any old one with
                // the same key; if nothing else remains, it stands alone.
                if (removed === EmptyCoroutineContext) element else {
                    // make sure interceptor is always last in the context (and thus takes priority)
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(element, removed) else {
                        val withoutInterceptor = removed.minusKey(ContinuationInterceptor)
                        // Example: acc holding only an interceptor plus element e gives
                        // CombinedContext(interceptor, e), interceptor outermost.
                        if (withoutInterceptor === EmptyCoroutineContext) CombinedContext(interceptor, element) else
                            CombinedContext(interceptor, CombinedContext(element, withoutInterceptor))
                    }
                }
            }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because this node's element plus a final non-CombinedContext left
        // are two elements: CombinedContext(a, b) gives 2, CombinedContext(a, CombinedContext(b, c)) 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Same element count and every element of one found in the other means equal, whatever the
     * order.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    /**
     * Adds up every element's hash, so like equals it ignores order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let {
                return it
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // This node holds the key: drop it and keep the left part.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Key not found: return this node unchanged. If only the left element was removed,
            // this node's element stands alone.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Elements appear leftmost first, as in "[a, b]" for a plus b.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
