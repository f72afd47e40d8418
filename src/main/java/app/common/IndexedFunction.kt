/*
 * Turns a per-item function into one that is called by list index.
 */
package app.common

class IndexedFunction<T, R>(
    private val function: (T) -> R,
    private val items: List<T>
) : Function1<Int, R> {
    override fun invoke(index: Int): R = function(items[index])
}
