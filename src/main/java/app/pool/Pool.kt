package app.pool

/**
 * Implementations decide capacity; a full pool rejects a release by returning false instead of
 * growing.
 */
interface Pool<T> {
    /**
     * @return An instance from the pool if such, null otherwise.
     */
    fun acquire(): T?

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to release.
     * @return Whether the instance was put in the pool.
     *
     * @throws `IllegalStateException` If the instance is already in the pool.
     */
    fun release(instance: T): Boolean
}
