/*
 * Keeps up to a fixed number of released objects in an array used as a stack, so acquire hands
 * back the most recently released one, or null when empty. size counts the filled slots from index
 * 0. release rejects an instance already held, compared by identity, and returns false once the
 * array is full. releaseUnchecked skips the duplicate check and drops the instance without notice
 * when full.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class SimplePool : Pool<Any> {
    private val items: Array<Any?>
    private var size = 0

    constructor() {
        this.items = arrayOfNulls(256)
    }

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxPoolSize)
    }

    override fun release(instance: Any): Boolean {
        val currentSize = this.size
        for (i in 0 until currentSize) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (currentSize < this.items.size) {
            this.items[currentSize] = instance
            this.size = currentSize + 1
            return true
        }

        return false
    }

    override fun acquire(): Any? {
        if (this.size > 0) {
            val index = this.size - 1
            val instance = this.items[index]
            // Clearing the slot removes the pool's own reference to the object being handed out.
            this.items[index] = null
            this.size--
            return instance
        }

        return null
    }

    // Stores the instance if there is room, without checking for duplicates
    open fun releaseUnchecked(instance: Any?) {
        if (this.size < this.items.size) {
            this.items[size] = instance
            size++
        }
    }
}
