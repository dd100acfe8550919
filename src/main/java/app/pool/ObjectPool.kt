package app.pool

import pooled.PooledItem

/**
 * Works as a LIFO stack: the most recently released instance is returned first by acquire.
 */
class ObjectPool(maxSize: Int) {
    /** Contains cached instances. */
    val items: Array<Any?>

    /** The number of objects contained within the pool.  */
    var count = 0

    /** Creates a pool that can hold up to 256 instances. */
    constructor() : this(256)

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    /** Returns an instance if one is available, otherwise returns null.  */
    fun acquire(): Any? {
        var count = count
        if (count > 0) {
            // Remove instance.
            val instance: Any = items[--count]!!
            // Clearing the vacated slot stops the pool from keeping a reference to an instance it
            // has handed out.
            items[count] = null
            this.count = count
            return instance
        }
        return null // Pool empty.
    }

    /** Stores an instance in the pool if there is room, else discards it.  */
    fun release(instance: PooledItem) {
        val count = count
        // A full pool drops the instance. There is no duplicate check here, so the same object can
        // be stored twice.
        if (count < items.size) {
            items[count] = instance
            this.count = count + 1
        }
        // Else discard.
    }

    /**
     * Stores an instance in the pool if there is room, else discards it.
     * This method also throws an exception if you try to add an
     * instance that is already in the pool.
     */
    fun releaseChecked(instance: Any): Boolean {
        // Check if the instance exists in the pool
        for (i in 0 until count) {
            // Identity comparison, so an equal but distinct object is still accepted.
            if (items[i] === instance) throw IllegalStateException("Already in the pool!")
        }
        val count = count
        if (count < items.size) {
            items[count] = instance
            this.count = count + 1
            return true
        }
        return false
    }
}
