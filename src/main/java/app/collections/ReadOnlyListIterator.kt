/*
 * Holds the cursor and end bound shared by read-only list iterators. Subclasses fetch elements and
 * move the cursor through setIndex after calling the check methods.
 */
package app.collections

import java.util.NoSuchElementException

internal abstract class ReadOnlyListIterator<E>(
    private var index: Int,
    private var end: Int
) : ListIterator<E> {
    override fun hasNext(): Boolean = index < end

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    /**
     * Accepts any value without a bounds check, so callers run checkHasNext or checkHasPrevious
     * first.
     */
    fun setIndex(index: Int) {
        this.index = index
    }

    fun checkHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    fun checkHasPrevious() {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
    }

    fun getIndex() = index
    fun getEnd() = end
    fun setEnd(end: Int) {
        this.end = end
    }
}
