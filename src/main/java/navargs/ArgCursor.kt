/*
 * Moves forward through descriptor indices up to descriptor.e(), stopping at each name from
 * descriptor.f that is a key in the store. currentValue and isCurrentNull read the key that
 * nextIndex saved, so nextIndex must be called first.
 */
package navargs

import Zb.f_2

internal class ArgCursor(private val store: ArgsStore) {
    private var index = -1
    private var currentKey = ""

    fun nextIndex(descriptor: f_2): Int {
        // The search runs on a local copy, so a failed search leaves the saved index and key
        // unchanged.
        var index = index
        while (++index < descriptor.e()) {
            val name = descriptor.f(index)
            if (store.hasKey(name)) {
                this.index = index
                currentKey = name
                return index
            }
        }
        // -1: no further element is present
        return -1
    }

    fun currentValue(): Any = checkNotNull(store.getValue(currentKey)) {
        "Unexpected null value for non-nullable argument $currentKey"
    }

    fun isCurrentNull(): Boolean = store.getValue(currentKey) == null
}
