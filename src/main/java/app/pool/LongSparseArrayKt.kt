/*
 * Walks the keys in index order, which is ascending for LongSparseArray; each nextLong reads keyAt
 * and then advances the index.
 */
package app.pool

import android.util.LongSparseArray

fun <T> LongSparseArray<T>.keyIterator(): LongIterator {
    return object : LongIterator() {
        private var index = 0
        override fun nextLong(): Long {
            return this@keyIterator.keyAt(index++)
        }

        override fun hasNext(): Boolean {
            return index < size()
        }
    }
}
