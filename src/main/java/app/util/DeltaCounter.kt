package app.util

/** Keeps a running tally of all deltas. */
internal data class DeltaCounter(var count: Int = 0) {
    fun add(delta: Int) {
        // No overflow check: Int wraps, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
        count += delta
    }
}
