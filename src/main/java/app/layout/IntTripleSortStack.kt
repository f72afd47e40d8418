package app.layout

import K0.Z_2

/**
 * Specialized stack used to sort triples of integers(like ranges defined by pairs of indices,
 * together with their associated payload) using quicksort algorithm based on the stored
 * indices.
 */
internal class IntTripleSortStack(capacity: Int) {
    /**
     * Stack data, stored as consecutive groups of integers.
     */
    private var data = IntArray(capacity)

    /**
     * Index behind the top/last filled entry of the stack array.
     */
    private var _size = 0

    /**
     * Value stored at the given index of the internal array, which can be
     * e.g. payload of an entry.
     */
    fun valueAt(index: Int): Int = data[index]

    /**
     * The number of values in stack.
     */
    fun getSize(): Int = _size

    /**
     * @return true if the stack contains at least one element.
     */
    val isNotEmpty: Boolean
        get() = _size != 0

    /**
     * Pops last element from the stack.
     */
    fun pop(): Int {
        // Callers must check isNotEmpty first; on an empty stack this would read index -1 and
        // throw.
        return data[--_size]
    }

    /**
     * Orders by the first value, then the second. Ties compare as less-or-equal, so an entry equal
     * to the pivot moves to its left.
     */
    private fun lessThan(index1: Int, index2: Int): Boolean {
        val array = data
        val value1 = array[index1]
        val value2 = array[index2]
        return value1 < value2 || (value1 == value2 &&
            // Equal first values are ordered by the second value
            array[index1 + 1] <= array[index2 + 1]
            )
    }

    /**
     * Swaps whole triples, so each payload stays with its pair.
     */
    private fun swapEntries(index1: Int, index2: Int) {
        val array = data
        Z_2.a(array, index1, index2)
        Z_2.a(array, index1 + 1, index2 + 1)
        Z_2.a(array, index1 + 2, index2 + 2)
    }

    /**
     * Lomuto partition over triple offsets. The triple at highIndex is the pivot, and the returned
     * offset is where it ends up.
     */
    private fun partition(lowIndex: Int, highIndex: Int, step: Int): Int {
        var pivot = lowIndex - step
        var current = lowIndex

        while (current < highIndex) {
            if (lessThan(current, highIndex)) {
                pivot += step
                swapEntries(pivot, current)
            }
            current += step
        }

        pivot += step

        swapEntries(pivot, highIndex)
        return pivot
    }

    private fun quickSort(lowIndex: Int, highIndex: Int, step: Int) {
        if (lowIndex < highIndex) {
            val pivotIndex = partition(lowIndex, highIndex, step)
            quickSort(lowIndex, pivotIndex - step, step)
            quickSort(pivotIndex + step, highIndex, step)
        }
    }

    /**
     * Pushes a triple of entries onto the stack; the payload is added to both values.
     *
     * @param value1 The first entry value of the pair.
     * @param value2 The second entry value of the pair.
     * @param payload The payload of the range.
     */
    fun pushRange(value1: Int, value2: Int, payload: Int) {
        val newPos = _size + 3
        // Grows by doubling whenever the new end reaches capacity. For example, size 15 with
        // capacity 16 plus three gives 18, so capacity becomes 32.
        if (newPos >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        val array = data
        // Stored values include the payload, so pushRange(2, 5, 10) stores 12, 15, 10, and sorting
        // compares 12 and 15.
        array[_size] = value1 + payload
        array[_size + 1] = value2 + payload
        array[_size + 2] = payload

        _size = newPos
    }

    /**
     * Pushes a quadruple of entries onto the stack.
     *
     * @param value1 The first entry value.
     * @param value2 The second entry value.
     * @param value3 The third entry value.
     * @param valueFlags The fourth entry value.
     */
    fun pushQuad(value1: Int, value2: Int, value3: Int, valueFlags: Int) {
        val newPos = _size + 4
        if (newPos >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        val array = data
        array[_size] = value1
        array[_size + 1] = value2
        array[_size + 2] = value3
        array[_size + 3] = valueFlags

        _size = newPos
    }

    /**
     * Sorts the stored range entries saved as triples.
     */
    fun sortEntries() {
        // Any quad pushed by pushQuad would break the step of 3.
        if (_size % 3 != 0) {
            H0.a_2.b("Array size not a multiple of 3")
        }
        // _size - 3 is the offset of the last triple. A single triple needs no sorting.
        if (_size > 3) quickSort(0, _size - 3, step = 3)
    }
}
