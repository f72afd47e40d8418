package app.pool

/**
 * Synchronized pool of objects.
 *
 * @param T The pooled type.
 */
open class SynchronizedPool<T : Any>(maxPoolSize: Int) :
    SimplePool<T>(maxPoolSize) {

    private val lock = Any()

    /**
     * Holding the lock across the duplicate check and the insert keeps the check valid; otherwise
     * two threads could both pass it and store the same instance.
     */
    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }
}
