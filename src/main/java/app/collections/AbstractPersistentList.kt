/*
 * Gives a persistent list its query and bulk-add members by building them on indexOf,
 * listIterator(index) and builder(), which concrete subclasses supply.
 */
package app.collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

internal abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {
    /**
     * Copies the list into a builder, appends every element in order, and builds one new list
     * rather than adding elements one at a time.
     */
    override fun addAll(elements: Collection<E>): PersistentList<E> {
        return builder().apply {
            addAll(elements)
        }.build()
    }

    override fun contains(element: E) = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.isEmpty() || elements.all { contains(it) }
    }

    override fun iterator(): Iterator<E> {
        return listIterator()
    }

    override fun listIterator(): ListIterator<E> = listIterator(0)

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return super<PersistentList>.subList(fromIndex, toIndex)
    }

}
