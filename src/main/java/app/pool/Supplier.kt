package app.pool

/**
 * Supplier of instances of a type.
 *
 * @param T The type to supply.
 **/
fun interface Supplier<T> {
    /**
     * @return An instance of the supplied type.
     */
    fun get(): T
}
