/*
 * Computes a value once, from the receiver given to the first resolve, then caches it; later calls
 * ignore their argument. A quick unlocked check comes first, then a recheck under the lock.
 */
package app.network

class LazyValue<P, T : Any>(render: P.() -> T) {
    private var initializer: (P.() -> T)? = render
    private var value: Any? = UninitializedValue

    fun resolve(p: P): T {
        if (value !== UninitializedValue) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        synchronized(this) {
            val value: Any? = value
            if (value !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }
            // If render throws, value stays unset and the next resolve retries.
            return initializer!!(p).also {
                this.value = it
                initializer = null
            }
        }
    }
}

/**
 * Marks a LazyValue whose value has not been computed yet.
 */
private object UninitializedValue
