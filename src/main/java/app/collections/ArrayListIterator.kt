/*
 * Walks a slice of a backing array forwards and backwards for a read-only list, moving the cursor
 * held by the base class.
 */
package app.collections

import java.util.NoSuchElementException

internal class ArrayListIterator<T>(
    private val buffer: Array<T>,
    index: Int,
    end: Int
) : ReadOnlyListIterator<T>(index, end) {
    override fun next(): T {
        checkHasNext()
        // Reads at the old index, then advances the cursor.
        return buffer[getIndex().also { setIndex(it + 1) }]
    }

    override fun previous(): T {
        checkHasPrevious()
        setIndex(getIndex() - 1)
        return buffer[getIndex()]
    }
}
